/*
 * Handles full-screen events for the interstitial ad the fragment keeps in mInterstitialAdClick.
 * When the ad shows, it reports the view to the server in the background, drops the stored ad and
 * records the show time under adLastShow in the default preferences. Dismissal and show failure
 * only call the base class.
 */
package com.free.vpn.sm.view.fragments

import android.app.Activity
import com.free.vpn.sm.utils.Helper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import de.blinkt.openvpn.core.Preferences
import java.util.Date
import org.jetbrains.anko.doAsync

class HomeInterstitialClickCallback(private val fragment: HomeFragment) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
    }

    override fun onAdShowedFullScreenContent() {
        val helper = Helper(fragment.activity as Activity)
        val username = helper.username
        doAsync {
            helper.getApiRequest(arrayOf("show_ads", username, "2"))
        }

        fragment.mInterstitialAdClick = null
        super.onAdShowedFullScreenContent()

        // Remember when an ad was last shown
        val app_sp = Preferences.getDefaultSharedPreferences(fragment.mContext)
        // This is epoch milliseconds, so any reader of adLastShow must compare it in milliseconds.
        val currentTime = Date().time
        app_sp.edit().putLong("adLastShow", currentTime).apply()
    }
}
