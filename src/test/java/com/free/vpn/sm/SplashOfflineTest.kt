/*
 * Launches SplashScreen with no active network and checks that it shows a "No Internet Connection"
 * snackbar whose action finishes the splash.
 */
package com.free.vpn.sm

import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.free.vpn.sm.view.screen.SplashScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashOfflineTest {

    @Test
    fun offlineLaunchShowsSnackbarWhoseExitFinishes() {
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(ConnectivityManager::class.java)
        // A null active network is how the splash is made to see the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Idling runs what the launch posted, before the snackbar is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val message = splash.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertTrue(message.text.contains("No Internet Connection"))
        splash.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        assertTrue(splash.isFinishing)
    }
}
