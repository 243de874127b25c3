/*
 * Drives the first-run flow under Robolectric. Each test starts with no active network and an
 * emptied preferences file, reads the activity a screen started from the shadow application,
 * builds it by hand, and clicks its buttons with the main looper idled after each click. The first
 * test walks the three introduction slides and checks the permission button against
 * ShadowVpnService's prepare result, then checks that a second splash goes straight to
 * ControllerActivity. The second test opens WebAds for a result from the splash, checks the page
 * it loads, its link handling and its close button, and then hands the splash a cancelled result.
 */
package com.free.vpn.sm

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.free.vpn.sm.utils.Helper
import com.free.vpn.sm.view.screen.ControllerActivity
import com.free.vpn.sm.view.screen.IntroductionScreen
import com.free.vpn.sm.view.screen.SplashScreen
import com.free.vpn.sm.view.screen.WebAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class IntroAndWebAdsTest {

    /**
     * One application for the whole test; its shadow records the activities that any screen
     * starts, and next() reads them from there.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun firstLaunch() {
        // Offline, so the splash waits; the tests then take its way on to the next screen.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Empties this preferences file before each test, so nothing saved by an earlier launch
        // can skip the introduction.
        app.getSharedPreferences("com.free.vpn.sm_preferences", 0).edit().clear().commit()
    }

    /**
     * setup() takes the splash through create, start, resume and visible, so its launch callbacks
     * have run before the test calls into it.
     */
    private fun splash(): SplashScreen = Robolectric.buildActivity(SplashScreen::class.java).setup().get()

    /**
     * Runs the tasks already queued on the paused main looper; clicks and activity starts post
     * work there, so the assertions after them need it run first.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes the oldest recorded activity start off the queue; each call consumes one, so
     * consecutive calls see consecutive starts.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * R.id.t1 holds the slide title that the intro test compares against each slide's title
     * string.
     */
    private fun title(intro: Activity) = intro.findViewById<TextView>(R.id.t1).text.toString()

    @Test
    fun introSlidesThenNextLaunchOpensHome() {
        splash().startMainActivity()
        idle()
        // With the preferences emptied, the first launch must lead to the introduction.
        val toIntro = next()
        assertEquals(IntroductionScreen::class.java.name, toIntro.component!!.className)
        // The intro is built from the very intent the splash started, so any extras it carries
        // reach the screen.
        val intro = Robolectric.buildActivity(IntroductionScreen::class.java, toIntro).setup().get()
        idle()
        assertEquals(app.getString(R.string.first_slide_title), title(intro))
        click(intro, R.id.first_next_button)
        assertEquals(app.getString(R.string.second_slide_title), title(intro))
        // Back on slide two returns to slide one; the test then goes forward twice to reach the
        // third slide.
        click(intro, R.id.second_back_button)
        assertEquals(app.getString(R.string.first_slide_title), title(intro))
        click(intro, R.id.first_next_button)
        click(intro, R.id.second_next_button)
        assertEquals(app.getString(R.string.third_slide_title), title(intro))

        // The system's VPN dialog opens only while the permission is not granted.
        ShadowVpnService.setPrepareResult(null)
        click(intro, R.id.third_permission_button)
        // peek leaves the queue untouched, so this only checks that no dialog was started while
        // prepare reported nothing to confirm.
        assertNull(shadowOf(app).peekNextStartedActivity())
        val dialog = Intent("android.net.vpn.action.CONFIRM")
        ShadowVpnService.setPrepareResult(dialog)
        click(intro, R.id.third_permission_button)
        // The intent returned by prepare is the one the screen must start, so that same object is
        // expected back.
        assertEquals(dialog, next())

        click(intro, R.id.third_next_button)
        assertEquals(ControllerActivity::class.java.name, next().component!!.className)
        assertTrue(intro.isFinishing)

        // Now that the introduction has been completed, a new splash must skip it and go straight
        // to ControllerActivity.
        splash().startMainActivity()
        idle()
        assertEquals(ControllerActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun webAdFromSplashLoadsPageOpensLinkOutsideAndCloses() {
        val splash = splash()
        // What signup and login would have left: the username and the splash web ad's page.
        Helper(splash).username = "user1"
        // The field is set by reflection on this instance, before showWebAds reads it.
        SplashScreen::class.java.getDeclaredField("webadssplashurl").apply { isAccessible = true }
            .set(splash, "https://127.0.0.1:8443/static/ad.html")
        splash.showWebAds()
        // showWebAds must start WebAds for a result with request code 100; the same intent builds
        // every WebAds below.
        val forAd = shadowOf(splash).nextStartedActivityForResult
        assertEquals(100, forAd.requestCode)

        val ad = Robolectric.buildActivity(WebAds::class.java, forAd.intent).setup().get()
        val web = ad.findViewById<WebView>(R.id.webview_ad)
        // The user, package and version are appended as query parameters, so the username "user1"
        // set above shows up as user=user1.
        assertEquals("https://127.0.0.1:8443/static/ad.html?user=user1&pkg=com.free.vpn.sm&version=1.0",
            shadowOf(web).lastLoadedUrl)
        val link = "https://127.0.0.1:8443/static/other.html"
        // true means the WebView doesn't load the link itself; the screen instead starts an
        // ACTION_VIEW intent for it and finishes.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        val outside = next()
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals(link, outside.dataString)
        assertTrue(ad.isFinishing)

        // A fresh WebAds is built because the first one has already finished.
        val again = Robolectric.buildActivity(WebAds::class.java, forAd.intent).setup().get()
        click(again, R.id.close_btn)
        assertTrue(again.isFinishing)

        // A link that no app takes: the ad still closes.
        shadowOf(app).checkActivities(true)
        val noApp = Robolectric.buildActivity(WebAds::class.java, forAd.intent).setup().get()
        val noAppWeb = noApp.findViewById<WebView>(R.id.webview_ad)
        assertTrue(shadowOf(noAppWeb).webViewClient.shouldOverrideUrlLoading(noAppWeb, "unknown:link"))
        assertTrue(noApp.isFinishing)

        // Hands the splash a cancelled result for the ad's request; after it, the splash must open
        // the introduction and finish.
        shadowOf(splash).receiveResult(forAd.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(IntroductionScreen::class.java.name, next().component!!.className)
        assertTrue(splash.isFinishing)
    }
}
