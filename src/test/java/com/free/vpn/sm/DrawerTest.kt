package com.free.vpn.sm

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.free.vpn.sm.view.fragments.navmenu.AboutFragment
import com.free.vpn.sm.view.fragments.navmenu.FaqFragment
import com.free.vpn.sm.view.fragments.navmenu.RateUsFragment
import com.kikt.view.CustomRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun direct() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rate = RateUsFragment(); rate.show(a.supportFragmentManager, "r"); idle()
        val v = rate.requireView()
        assertEquals(View.GONE, v.findViewById<View>(R.id.dialog_rating_feedback).visibility)
        (v.findViewById<CustomRatingBar>(R.id.dialog_rating_rating_bar).getChildAt(2)).performClick()
        v.findViewById<EditText>(R.id.dialog_rating_feedback).setText("bad")
        v.findViewById<View>(R.id.dialog_rating_button_feedback_submit).performClick()
        assertEquals("Please explain the issue", ShadowToast.getTextOfLatestToast())
        v.findViewById<EditText>(R.id.dialog_rating_feedback).setText("it drops the connection often")
        v.findViewById<View>(R.id.dialog_rating_button_feedback_submit).performClick()
        val chooser = shadowOf(a).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        println(mail.extras)
        (v.findViewById<CustomRatingBar>(R.id.dialog_rating_rating_bar).getChildAt(4)).performClick()
        println(shadowOf(a).nextStartedActivity)
        v.findViewById<View>(R.id.dialog_rating_button_negative).performClick(); idle()
        assertTrue(rate.dialog == null || !rate.isAdded)

        val about = AboutFragment(); about.show(a.supportFragmentManager, "a"); idle()
        repeat(100) { if (about.requireView().findViewById<TextView>(R.id.tv_version).text.isEmpty()) { Thread.sleep(20); idle() } }
        println(about.requireView().findViewById<TextView>(R.id.tv_version).text)
        about.requireView().findViewById<View>(R.id.bt_close).performClick(); idle()

        val faq = FaqFragment()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, faq).commitNow(); idle()
        val rv = faq.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        println(rv.childCount)
        val row = rv.getChildAt(0)
        row.findViewById<View>(R.id.question_text).performClick()
        println(row.findViewById<TextView>(R.id.answer_text).let { it.text.toString() + it.visibility })
        println(faq.requireView().findViewById<TextView>(R.id.appbar_title).text)
    }
}
