// Plain stand-in for ics-openvpn's OpenVPNThread (not rebuilt): stop() ends the reported connection.
package de.blinkt.openvpn.core;

public class OpenVPNThread {
    public static void stop() {
        OpenVPNService.stop();
    }
}
