/*
 * Robolectric test of the app picker from end to end. It registers two launchable apps with the
 * shadow package manager and seeds the allowed set with one of them. It then checks that
 * AppsScreen shows that choice and saves each checkbox change, and that the home grid built
 * afterwards lists the chosen app.
 */
package com.free.vpn.sm

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import com.free.vpn.sm.adapter.AppGridItem
import com.free.vpn.sm.view.screen.AppsScreen
import com.free.vpn.sm.view.screen.ControllerActivity
import de.blinkt.openvpn.core.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppsScreenTest {

    /**
     * These are the same preferences AppsScreen reads, so what the test writes here is what the
     * screen loads.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = Preferences.getDefaultSharedPreferences(app)

    @Before
    fun twoLaunchableApps() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        for ((pkg, label) in listOf("org.example.maps" to "Maps", "org.example.mail" to "Mail")) {
            val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            // Each app is installed as a package and also resolved for the launcher intent,
            // because AppsScreen queries launcher activities; nonLocalizedLabel is the label that
            // loadLabel returns.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
            shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
                nonLocalizedLabel = label
                activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = appInfo }
            })
        }
        // commit writes the seed synchronously, before the activity is built.
        prefs.edit().clear().putStringSet("mAllowedAppsVpn", setOf("org.example.mail")).commit()
    }

    @Test
    fun chosenAppsAreSavedForTheVpnAndTheHomeGrid() {
        val screen = Robolectric.buildActivity(AppsScreen::class.java).setup().get()
        val list = screen.findViewById<ListView>(R.id.list_apps)
        // The rows arrive from a background block, so the test polls until the list has children.
        waitFor { list.childCount > 0 }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loading_container).visibility)
        fun box(label: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.app_title).text == label }.findViewById<CheckBox>(R.id.app_selected)
        assertTrue(box("Mail").isChecked)
        assertFalse(box("Maps").isChecked)

        // After Maps is checked and Mail unchecked, the saved set must hold Maps alone.
        box("Maps").performClick()
        box("Mail").performClick()
        assertEquals(setOf("org.example.maps"), prefs.getStringSet("mAllowedAppsVpn", null))

        screen.findViewById<View>(R.id.server_back_button).performClick()
        assertTrue(screen.isFinishing)

        // The home grid, built next, shows the chosen app.
        val grid = Robolectric.buildActivity(ControllerActivity::class.java).setup().get().findViewById<GridView>(R.id.gridView1)
        waitFor { grid.adapter != null }
        // Titles are read from the adapter's AppGridItem values, not from the drawn cells.
        assertEquals(listOf("Maps"), (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as AppGridItem).title })
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls for at most ten seconds. Each round sleeps 10 ms and then runs pending main-looper
        // tasks, so results posted back from background threads get delivered; on timeout it just
        // returns and the next assertion fails.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
