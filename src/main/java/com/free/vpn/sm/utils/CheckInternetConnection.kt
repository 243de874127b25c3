/*
 * Reports whether the device's active network is available and connected, using
 * ConnectivityManager's activeNetworkInfo. If anything throws, it returns the last stored result,
 * which starts as false.
 */
package com.free.vpn.sm.utils

import android.content.Context
import android.net.ConnectivityManager

//Network state checking
class CheckInternetConnection {
    var connected = false
    var connectivityManager: ConnectivityManager? = null

    fun isOnline(context: Context): Boolean {
        try {
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager!!.activeNetworkInfo
            connected =
                networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
            return connected
        } catch (e: Exception) {
            return connected
        }
    }
}
