// Plain stand-in for ics-openvpn's OpenVpnApi (the VPN engine drives a device; not rebuilt): starting
// only reports a connection's states, see OpenVPNService.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

public class OpenVpnApi {
    public static void startVpn(Context context, String inlineConfig, String sCountry, String userName,
            String pw) throws RemoteException {
        OpenVPNService.start(context);
    }
}
