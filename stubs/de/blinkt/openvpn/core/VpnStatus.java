// Plain stand-in for ics-openvpn's VpnStatus (not rebuilt): there is no engine log to cache.
package de.blinkt.openvpn.core;

import java.io.File;

public class VpnStatus {
    /**
     * Empty here; ics-openvpn loads its log cache.
     */
    public static void initLogCache(File cacheDir) {
    }
}
