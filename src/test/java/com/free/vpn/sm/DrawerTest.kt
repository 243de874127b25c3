/*
 * Robolectric tests of the home screen's navigation drawer. Each test clears the VPN preferences,
 * resets the service status and builds ControllerActivity. The drawer helper opens the drawer and
 * fires a menu item the way a tap would, then returns the fragment on top. The tests cover
 * sharing, the policy link, the rating dialog's feedback and store paths, the about dialog and the
 * FAQ list.
 */
package com.free.vpn.sm

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.free.vpn.sm.view.fragments.HomeFragment
import com.free.vpn.sm.view.fragments.navmenu.AboutFragment
import com.free.vpn.sm.view.fragments.navmenu.RateUsFragment
import com.free.vpn.sm.view.screen.ControllerActivity
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.Preferences
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast

/** The drawer's items as the user taps them on the home screen, and where they lead. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private lateinit var activity: ControllerActivity
    private lateinit var nav: NavHostFragment
    private lateinit var home: HomeFragment

    @Before
    fun start() {
        // Cleared so that preferences left by another test, such as an allowed-apps set, cannot
        // change what home shows.
        Preferences.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        // Called on the class, so it resets status shared across instances that would otherwise
        // carry over between tests.
        OpenVPNService.setDefaultStatus()
        activity = Robolectric.buildActivity(ControllerActivity::class.java).setup().get()
        nav = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The nav host's first child is the start destination.
        home = nav.childFragmentManager.fragments[0] as HomeFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the drawer with its button, taps the item and returns the fragment shown on top. */
    private fun drawer(item: Int): Fragment {
        home.binding.include.btnDrawer.performClick()
        // The menu item runs through the view's own item handling; idle then lets navigation and
        // any started intents settle before the top fragment is read.
        home.binding.navView.menu.performIdentifierAction(item, 0)
        idle()
        return nav.childFragmentManager.fragments.last()
    }

    @Test
    fun shareAndPrivacyPolicyOpenOutsideAndHomeStaysHome() {
        drawer(R.id.nav_share)
        // nextStartedActivity takes started intents one at a time, in order, so each check reads
        // the intent from the tap just before it.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Social VPN", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Try Social VPN, a free VPN for social and messaging apps. App id: com.free.vpn.sm",
            share.getStringExtra(Intent.EXTRA_TEXT))
        drawer(R.id.nav_policy)
        assertEquals(Uri.parse("https://example.com/privacy"), shadowOf(activity).nextStartedActivity.data)
        // Choosing home from the drawer must leave a HomeFragment on top.
        assertTrue(drawer(R.id.homeFragment) is HomeFragment)
    }

    @Test
    fun ratingAsksFeedbackRefusesShortMailsLongAndFiveStarsOpenTheStore() {
        val rate = drawer(R.id.nav_rate) as RateUsFragment
        assertEquals(View.GONE, rate.editText.visibility)
        // Child 3 is the fourth star: at four stars the positive button mails feedback, but a
        // short text is refused with a toast and nothing is started.
        rate.ratingBar.getChildAt(3).performClick()
        rate.editText.setText("too slow")
        rate.positiveButton.performClick()
        assertEquals("Please explain the issue", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // The longer text is accepted; the mail intent comes wrapped in a chooser, so the real
        // intent is read from EXTRA_INTENT.
        rate.editText.setText("It disconnects every few minutes")
        rate.positiveButton.performClick()
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("feedback@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Social VPN App Feedback v1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body is the user's text, blank lines, then device fields; only the fixed start up to
        // the hash marker is compared.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!
            .startsWith("It disconnects every few minutes\n\n\nDevice: Robolectric\nOS: 35\nHash: #"))
        // Child 4, the fifth star, opens the store page instead of mail.
        rate.ratingBar.getChildAt(4).performClick()
        assertEquals("market://details?id=com.free.vpn.sm", shadowOf(activity).nextStartedActivity.dataString)
        // On a device with no app store, a message.
        shadowOf(activity.application).checkActivities(true)
        rate.ratingBar.getChildAt(4).performClick()
        assertEquals("No app store found.", ShadowToast.getTextOfLatestToast())
        // The negative button closes the dialog; once the looper idles, the fragment is no longer
        // added.
        rate.negativeButton.performClick()
        idle()
        assertFalse(rate.isAdded)
    }

    @Test
    fun aboutShowsTheVersionAndCloses() {
        val about = drawer(R.id.nav_about) as AboutFragment
        val version = about.requireView().findViewById<TextView>(R.id.tv_version)
        // The text is set from a background block posted back to the main thread.
        for (i in 1..100) if (version.text.isEmpty()) Thread.sleep(20).also { idle() }
        // The loop gives up after 100 rounds of 20 ms, about two seconds, and then this assertion
        // reports the still-empty text.
        assertEquals("Version 1.0", version.text)
        assertTrue(about.requireView().findViewById<TextView>(R.id.about_text).text.startsWith("You are using Social VPN build v1.0,"))
        about.requireView().findViewById<View>(R.id.bt_close).performClick()
        idle()
        assertFalse(about.isAdded)
    }

    @Test
    fun faqAnswersOpenAndCloseAndBackReturnsHome() {
        val faq = drawer(R.id.nav_faq).requireView()
        assertEquals("FAQ", faq.findViewById<TextView>(R.id.appbar_title).text)
        val rows = faq.findViewById<RecyclerView>(R.id.recyclerView)
        // Four rows are expected to be laid out, one per question.
        assertEquals(4, rows.childCount)
        val question = rows.getChildAt(1).findViewById<TextView>(R.id.question_text)
        val answer = rows.getChildAt(1).findViewById<TextView>(R.id.answer_text)
        assertEquals("How do I connect?", question.text)
        // Row 1's answer starts collapsed, and each tap on its question flips it, as the adapter's
        // listener does.
        assertFalse(answer.isShown)
        question.performClick()
        assertTrue(answer.isShown)
        assertEquals("Tap the connect button on the home screen and allow the VPN request.", answer.text)
        question.performClick()
        assertFalse(answer.isShown)
        faq.findViewById<View>(R.id.appbar_back_button).performClick()
        idle()
        // The toolbar's back button navigates up, which returns the controller to home.
        assertEquals(R.id.homeFragment, nav.navController.currentDestination!!.id)
    }
}
