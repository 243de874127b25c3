/*
 * Handles full-screen events for the interstitial ad the fragment keeps in mInterstitialAdAdd.
 * When the ad shows, it reports the view to the server off the main thread, hides AddTime2Button
 * and drops the stored ad. When the ad is dismissed, it asks the fragment to load another.
 */
package com.free.vpn.sm.view.fragments

import android.app.Activity
import android.view.View
import com.free.vpn.sm.utils.Helper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import org.jetbrains.anko.doAsync

class HomeInterstitialAddCallback(private val fragment: HomeFragment) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // A new ad is requested only on dismissal, not when showing fails.
        fragment.requestNewInterstitialAdd()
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

        fragment.binding.include.AddTime2Button.visibility = View.GONE

        fragment.mInterstitialAdAdd = null
        super.onAdShowedFullScreenContent()
    }
}
