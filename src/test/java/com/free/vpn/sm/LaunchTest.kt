/*
 * Runs SplashScreen launches with the servers from startServers() up, and checks what login leaves
 * behind. That means the user id in MyPrefs, the login values copied into the default preferences,
 * the allowed apps and the next screen started. launch() builds a splash and keeps idling the main
 * looper until the application records a started activity, which it returns. One test signs up,
 * checks each saved value and logs in again with a saved server. Another checks that the start ad
 * is counted once and not again when the splash is hidden. The last forces a refused and an
 * unreadable login and checks the error snackbar.
 */
package com.free.vpn.sm

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.free.vpn.sm.model.Server
import com.free.vpn.sm.utils.SharedPreference
import com.free.vpn.sm.view.screen.ControllerActivity
import com.free.vpn.sm.view.screen.IntroductionScreen
import com.free.vpn.sm.view.screen.SplashScreen
import com.pixplicity.easyprefs.library.Prefs
import de.blinkt.openvpn.core.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Launches from SplashScreen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the preferences again and sees what the splash has written
     * since.
     */
    private val prefs get() = Preferences.getDefaultSharedPreferences(app)
    /**
     * Read anew on each access; it is empty while no user id has been saved.
     */
    private val userid get() = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("userid", "")!!

    @Before
    fun servers() = startServers()

    /**
     * Launches SplashScreen (with [hidden], behind another app: never resumed) and runs the main looper until it
     * starts the next screen; that screen's intent.
     */
    private fun launch(hidden: Boolean = false): Intent? {
        // A hidden splash gets only create and start, so it never resumes; setup() takes it
        // through resume and visible.
        Robolectric.buildActivity(SplashScreen::class.java).run { if (hidden) create().start() else setup() }
        var next: Intent? = null
        // The started intent is taken off the queue by this check, so also keeps it in next; if no
        // start is seen, next stays null.
        waitFor({ shadowOf(Looper.getMainLooper()).idle() }) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun firstLaunchSignsUpThenLaterLaunchLogsInWithTheSavedServer() {
        var first: Intent? = null
        // Everything printed while the first launch runs is returned as log and checked below.
        val log = captureOut { out ->
            first = launch()
            waitFor { out.toString().contains("[Proxy] [127.0.0.1] started") }
        }
        val user = userid
        // A new user id starting with "user" shows that the first launch signed up.
        assertTrue(user.startsWith("user"))
        // Country "0" has the shared values (countries 1 and 2 have their own key).
        for (f in listOf("domains", "server", "dns", "dns2", "sni", "timeout", "loadtimeout", "adidstart", "adidclick", "update",
                "clickadmob", "apps", "applist", "webview", "webview_url", "webads", "webadsurl", "dpi", "key", "rate")) {
            // Each login value must reach the default preferences unchanged under the same name;
            // the message names the field that differs.
            assertEquals(f, Backend.data.getProperty("login.$f"), prefs.getString(f, null))
        }
        assertEquals(setOf("org.example.notes"), prefs.getStringSet("mAllowedAppsVpn", null))
        assertTrue(log.contains("[Proxy] [127.0.0.1] started"))
        assertEquals(listOf("through the tunnel"), exchangeRetried("through the tunnel"))
        assertEquals(IntroductionScreen::class.java.name, first!!.component!!.className)

        // With firsttime set and server id "1" saved, the next launch must keep the same user id
        // and store Germany's key.
        Prefs.putBoolean("firsttime", true)
        SharedPreference(app).saveServer(Server("de", "Germany", "1"))
        val later = launch()
        assertEquals(user, userid)
        assertEquals("key-de", prefs.getString("key", null))
        assertEquals(ControllerActivity::class.java.name, later!!.component!!.className)
    }

    @Test
    fun startAdIsShownAndCountedThenTheNextScreen() {
        SharedPreference(app).saveServer(Server("jp", "Japan", "2"))
        val next = launch()
        // The count is awaited first, then pinned to exactly one, so a second report of the same
        // ad would fail.
        waitFor { Backend.count("show_ads", userid, "1") == 1 }
        assertEquals(1, Backend.count("show_ads", userid, "1"))
        assertEquals(IntroductionScreen::class.java.name, next!!.component!!.className)

        // Out of the foreground the ad can't show, and the next screen still opens.
        assertEquals(IntroductionScreen::class.java.name, launch(hidden = true)!!.component!!.className)
        // Still one: the hidden launch added no show_ads count.
        assertEquals(1, Backend.count("show_ads", userid, "1"))
    }

    @Test
    fun loginRefusedOrUnreadableShowsItsErrorOnTheSplash() {
        // Refused: a country the backend doesn't know. Unreadable: allowed apps that are no JSON array.
        Backend.data.setProperty("login.1.allowed_apps", "org.example.notes")
        try {
            // "99" is refused, and "1" gets the allowed apps that are no array; both must end on
            // the same message.
            for (country in listOf("99", "1")) {
                SharedPreference(app).saveServer(Server("xx", "Somewhere", country))
                val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
                // Looked up anew on each call, since the snackbar text view exists only once login
                // has failed.
                val message = { splash.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
                waitFor({ shadowOf(Looper.getMainLooper()).idle() }) { message() != null }
                assertEquals("\nLogin failed. Please try again later.\n", message())
                // A failed login starts no screen, and the splash stays open until the snackbar's
                // action is clicked.
                assertNull(shadowOf(app).nextStartedActivity)
                assertFalse(splash.isFinishing)
                splash.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
                assertTrue(splash.isFinishing)
            }
        } finally {
            Backend.data.remove("login.1.allowed_apps")
        }
    }
}
