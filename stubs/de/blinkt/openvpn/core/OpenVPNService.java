// Plain stand-in for ics-openvpn's OpenVPNService (not rebuilt; no tunnel is made): it keeps the last
// state and reports states as "connectionState" local broadcasts, then a status every second while
// connected.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

public class OpenVPNService {
    private static final String DEFAULT_STATUS = "DISCONNECTED";
    private static String status = DEFAULT_STATUS;
    private static Context context;
    private static Handler handler;
    private static long seconds;

    public static String getStatus() {
        return status;
    }

    public static void setDefaultStatus() {
        status = DEFAULT_STATUS;
    }

    /** Posts WAIT, AUTH, GET_CONFIG, ASSIGN_IP and CONNECTED on the main looper, then ticks each second. */
    public static void start(Context c) {
        context = c.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        for (String state : new String[] {"WAIT", "AUTH", "GET_CONFIG", "ASSIGN_IP"}) {
            handler.post(() -> report(state));
        }
        handler.post(() -> {
            seconds = 0;
            report("CONNECTED");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    seconds++;
                    report("CONNECTED");
                    handler.postDelayed(this, 1000);
                }
            }, 1000);
        });
    }

    /** Drops whatever is still to come and reports DISCONNECTED. */
    static void stop() {
        // Before any start there is nothing to stop, and the status is already the default.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            report(DEFAULT_STATUS);
        }
    }

    private static void report(String state) {
        status = state;
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        intent.putExtra("duration", String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        intent.putExtra("lastPacketReceive", "0");
        intent.putExtra("byteIn", String.format(Locale.US, "%.1f", seconds * 2.5));
        intent.putExtra("byteOut", String.format(Locale.US, "%.1f", seconds * 1.0));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
