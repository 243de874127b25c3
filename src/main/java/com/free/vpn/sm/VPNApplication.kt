/*
 * Hilt generates its dependency component for this Application subclass. When the process starts,
 * onCreate configures the Prefs helper first and then calls the ad setup hook.
 */
package com.free.vpn.sm

import android.app.Application
import android.content.Context

import com.pixplicity.easyprefs.library.Prefs

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class VPNApplication: Application() {

    override fun onCreate() {
        super.onCreate()
        initPref()
        initGoogleAds()
    }

    /**
     * The store is private to the app and named after the package, with the default shared
     * preferences option enabled.
     */
    private fun initPref() {
        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
    }

    private fun initGoogleAds() {

    }

    private fun initOneSignal() {

    }
}
