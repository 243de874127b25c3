/*
 * Robolectric tests of the home screen inside ControllerActivity, after a login has stored its
 * settings. login() seeds the login keys with their features off, a user id, and the default
 * service status. show() adds the keys each test needs and the allowed-apps set, then builds the
 * activity up to resume; start() also makes it visible. shown() gathers the visible texts in view
 * order, so a whole screen can be compared at once. The tests cover connecting, the app grid, ads,
 * prompts, the drawer, status changes, ad intervals and the restart after a long absence.
 */
package com.free.vpn.sm

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import backend.Backend
import com.free.vpn.sm.adapter.AppGridItem
import com.free.vpn.sm.view.fragments.HomeFragment
import com.free.vpn.sm.view.screen.AppsScreen
import com.free.vpn.sm.view.screen.ControllerActivity
import com.free.vpn.sm.view.screen.SplashScreen
import com.free.vpn.sm.view.screen.WebAds
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.Preferences
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/** The home screen as ControllerActivity hosts it once a login has stored its settings. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = Preferences.getDefaultSharedPreferences(app)
    /**
     * The page URL comes from the backend's fixture data and serves both as a stored setting and
     * as the URL the tests expect to be opened or loaded.
     */
    private val page get() = Backend.data.getProperty("login.webview_url")
    private lateinit var controller: ActivityController<ControllerActivity>
    private lateinit var activity: ControllerActivity
    private lateinit var home: HomeFragment
    private val ui get() = home.binding.include
    /**
     * The texts an idle, disconnected home shows, in the order shown() walks the views.
     */
    private val startScreen = listOf("Menu", "Social VPN", "Apps", "START", "Disconnected", "You are not connected", "Add more VPN time", "Add Time")

    @Before
    fun login() {
        startServers()
        // What SplashScreen's login stores, all off, and the signed-up user.
        prefs.edit().clear().putString("loadtimeout", "15").putString("adidclick", "").putString("update", "no")
            .putString("clickadmob", "no").putString("apps", "no").putString("applist", "").putString("rate", "no")
            .putString("webads", "no").putString("webadsurl", page).putString("webview", "no").putString("webview_url", page).commit()
        // The user id is kept in its own preferences file; the tests expect it in the web view URL
        // and in ad reports.
        app.getSharedPreferences("MyPrefs", 0).edit().putString("userid", "user1").commit()
        OpenVPNService.setDefaultStatus()
    }

    /** Brings the home screen up to the moment it shows, before anything it posted has run. */
    private fun show(vararg login: Pair<String, String>, apps: Set<String> = emptySet()) {
        // Every pair and the allowed set are committed before the activity is built, so its
        // creation reads them.
        prefs.edit().apply { login.forEach { (k, v) -> putString(k, v) } }.putStringSet("mAllowedAppsVpn", apps).commit()
        controller = Robolectric.buildActivity(ControllerActivity::class.java).create().start().postCreate(null).resume()
        activity = controller.get()
        // Home is the first child of the nav host, the graph's start destination.
        home = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.fragments[0] as HomeFragment
    }

    private fun start(vararg login: Pair<String, String>, apps: Set<String> = emptySet()) {
        show(*login, apps = apps)
        controller.visible()
    }

    /**
     * idleFor moves the main looper's clock forward by ms and runs the tasks due by then, which is
     * how timers such as the connection clock advance in these tests.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun tap(view: View) = view.performClick().also { idle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun opened() = shadowOf(activity).run { nextStartedActivity ?: nextStartedActivity }

    /** The texts the screen shows. */
    private fun shown(v: View = activity.window.decorView): List<String> = when {
        // Hidden views add nothing, with their children; empty texts are dropped so blank labels
        // do not shift the list.
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun install(pkg: String, label: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label } })
        // The launcher intent is limited to this package, so a lookup for the package finds its
        // main activity.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } })
    }

    @Test
    fun connectsWithPermissionShowsEngineStatusAndDisconnects() {
        start()
        assertEquals(startScreen, shown())
        // The first tap starts the system VPN request: a cancelled result is expected to give a
        // toast, and a granted one on the second tap to connect.
        tap(ui.connectionButtonBlock)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals("For a successful VPN connection, permission must be granted.", toast())
        tap(ui.connectionButtonBlock)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // After three seconds on the looper clock, the screen is expected to show 00:00:03
        // elapsed, with download and upload figures.
        idle(3000)
        assertEquals(listOf("Menu", "Social VPN", "Apps", "STOP", "Connected", "00:00:03", "Download", "7.5", "Upload", "3.0", "Disconnect"), shown())
        tap(ui.disconnectButton)
        assertEquals(startScreen, shown())
        // With no active network, a connect tap is expected to end in a toast.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(ui.connectionButtonBlock)
        assertEquals("No Internet Connection", toast())
    }

    @Test
    fun gridShowsInstalledAndListedAppsAndOpensThem() {
        install("org.example.maps", "Maps")
        install("org.example.notes", "Notes")
        // The login's list: Maps (installed) and Mail (not), each with icon URL and link; Notes chosen for the VPN.
        start("apps" to "yes", "applist" to Backend.data.getProperty("login.applist"), apps = setOf("org.example.notes"))
        // The grid is filled from background work, so the looper runs until the grid's adapter is
        // set.
        waitFor({ idle() }) { ui.gridView1.adapter != null }
        // Maps and Mail come from the login list and Notes from the VPN set, so the grid joins
        // both sources; Mail shows even though it is not installed.
        assertEquals(startScreen + listOf("Maps", "Mail", "Notes"), shown())
        val grid = ui.gridView1
        val mail = grid.adapter.getItem(1) as AppGridItem
        // Mail's icon was fetched from its URL and decoded into a bitmap 48 pixels wide.
        assertEquals(48, (mail.image as BitmapDrawable).bitmap.width)
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        // An installed app opens through its launcher activity; Mail, which is not installed,
        // opens its link instead.
        assertEquals("org.example.maps/.Main", opened().component!!.flattenToShortString())
        grid.performItemClick(grid.getChildAt(1), 1, 1)
        assertEquals(page, opened().dataString)
    }

    @Test
    fun adsWebViewUpdateRateCloseDrawerAndApps() {
        // A tap before the click ad's answer (here a failure: no ad id) asks to wait.
        show("clickadmob" to "yes", "webview" to "yes", "update" to "yes", "rate" to "yes")
        tap(ui.connectionButtonBlock)
        assertEquals("Please wait", toast())
        // Making the window visible runs the update, web view, rating and ready steps that the
        // assertions below check.
        controller.visible()
        assertEquals("market://details?id=com.free.vpn.sm", opened().dataString)
        // The web view URL carries the user id, the package and the version as query parameters.
        assertEquals("$page?user=user1&pkg=com.free.vpn.sm&version=1.0", shadowOf(ui.adWebview).lastLoadedUrl)
        assertEquals("Ready", ui.connectionTextStatus.text.toString())
        assertEquals(R.id.rateus_dialog, home.findNavController().currentDestination!!.id)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tap(ui.btnDrawer)
        idle(1000)
        home.binding.HomeDrawerLayout.computeScroll() // the frame a device would draw
        idle()
        assertTrue(home.binding.HomeDrawerLayout.isDrawerOpen(GravityCompat.START))
        tap(ui.Apps)
        assertEquals(AppsScreen::class.java.name, opened().component!!.className)
        // A local broadcast with this action finishes the activity.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.free.vpn.sm.closeapp"))
        idle()
        assertTrue(activity.isFinishing)

        // A loaded click ad shows on connect and is reported; a web ad on disconnect, none again within 10 s.
        login()
        ShadowVpnService.setPrepareResult(null)
        start("clickadmob" to "yes", "adidclick" to "click-ad", "webads" to "yes")
        tap(ui.connectionButtonBlock)
        // The backend fixture counts the shown click ad under show_ads for user1; the looper runs
        // until that report has arrived.
        waitFor({ idle() }) { Backend.count("show_ads", "user1", "2") == 1 }
        assertEquals(1, Backend.count("show_ads", "user1", "2"))
        assertEquals("Connected", ui.connectionTextStatus.text.toString())
        tap(ui.disconnectButton)
        // Disconnecting opens WebAds, and the page it should show is stored under weburl.
        assertEquals(WebAds::class.java.name, opened().component!!.className)
        assertEquals(page, prefs.getString("weburl", ""))
        tap(ui.connectionButtonBlock)
        assertNull(opened())
    }

    @Test
    fun setStatusTakesNullAsConnectedAndSwitchesOnlyOnAChange() {
        start()
        // Right after null the screen is expected to show STOP and Connected with zero speeds, but
        // no timer yet.
        home.setStatus(null)
        assertEquals(listOf("Menu", "Social VPN", "Apps", "STOP", "Connected", "Download", "0.0", "Upload", "0.0", "Disconnect"), shown())
        // Once connected, a repeated CONNECTED or null no longer resets the speeds.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("connectionState").putExtra("state", "CONNECTED").putExtra("byteIn", "5.0"))
        // The broadcast's byteIn appears as the download figure and the timer shows; the null that
        // follows leaves both in place.
        home.setStatus(null)
        idle()
        assertEquals(listOf("Menu", "Social VPN", "Apps", "STOP", "Connected", "00:00:00", "Download", "5.0", "Upload", "0.0", "Disconnect"), shown())
        home.setStatus("DISCONNECTED")
        // A second DISCONNECTED in a row must leave the same start screen as the first.
        home.setStatus("DISCONNECTED")
        assertEquals(startScreen, shown())
    }

    @Test
    fun clickAdWaits300sAndWebAds10sAfterTheLast() {
        start()
        val now = System.currentTimeMillis()
        // A click ad needs more than 300 s since adLastShow and a web ad more than 10 s since
        // adLastShow2: at 299 s and 9 s both refuse, at 301 s and 11 s both allow.
        prefs.edit().putLong("adLastShow", now - 299_000).putLong("adLastShow2", now - 9_000).commit()
        assertFalse(home.showInterstitialAd() || home.showInterstitialAd2())
        prefs.edit().putLong("adLastShow", now - 301_000).putLong("adLastShow2", now - 11_000).commit()
        assertTrue(home.showInterstitialAd() && home.showInterstitialAd2())
    }

    @Test
    fun applistKeepsOnlyEntriesOfFourFieldsAndNeitherAMissingIconNorAMissingAppStopsHome() {
        listOf("a", "b", "c").forEach { install("org.example.$it", it.uppercase()) }
        // No app takes the store page (update) or D's link, and D's icon isn't there.
        shadowOf(app).checkActivities(true)
        // A ends in an empty fifth field yet is kept along with D, while B with three fields and C
        // with five are expected to be dropped.
        start("update" to "yes", "apps" to "yes", "applist" to "org.example.a,A,$page,$page,;org.example.b,B,$page;" +
            "org.example.c,C,$page,$page,x;org.example.d,D,https://127.0.0.1:8443/static/missing.png,$page")
        waitFor({ idle() }) { ui.gridView1.adapter != null }
        // B and C are installed but left out, so the app map holds only the entries that were
        // kept.
        assertEquals(setOf("org.example.a", "org.example.d"), home.appMap.keys)
        assertEquals(startScreen + listOf("A", "D"), shown())
        // D is not installed and no activity resolves its link, so the tap is expected to start
        // nothing without stopping home.
        ui.gridView1.performItemClick(ui.gridView1.getChildAt(1), 1, 1)
        assertNull(opened())
    }

    @Test
    fun restartsAtTheSplashOnlyFiveMinutesAfterTheUserLeft() {
        start()
        // Six minutes of use, then a moment in another screen.
        home.lastTime -= 6 * 60_000
        controller.pause().resume()
        assertNull(opened())
        // The test expects only the time since a pause to count: the shift made before the first
        // pause caused no restart, while the shift made between pause and resume does.
        controller.pause()
        home.lastTime -= 6 * 60_000
        controller.resume()
        assertEquals(SplashScreen::class.java.name, opened().component!!.className)
    }
}
