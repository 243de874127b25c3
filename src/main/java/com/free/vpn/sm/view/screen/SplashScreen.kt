/*
 * Runs the app's launch screen. After an online check it signs up once if no username is stored,
 * then logs in on a background thread, saves the returned settings and starts an SSL tunnel thread
 * before deciding what to show and handing off to the next activity. The login thread fills the
 * many string fields, and everything after it (loadingScreen, the ad callbacks and showWebAds)
 * reads them, so they must be set before loadingScreen runs; calling it from the login's uiThread
 * block keeps that order. The next screen is reached in one of three ways: an interstitial is
 * dismissed or fails to show, the web ad activity returns with request code 100, or loadingScreen
 * calls startMainActivity directly.
 */
package com.free.vpn.sm.view.screen

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import com.free.vpn.sm.R
import com.free.vpn.sm.databinding.ActivitySplashBinding
import com.free.vpn.sm.utils.CheckInternetConnection
import com.free.vpn.sm.utils.Helper
import com.free.vpn.sm.utils.SharedPreference
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.pixplicity.easyprefs.library.Prefs
import de.blinkt.openvpn.core.Preferences
import de.blinkt.openvpn.core.TunnelSSL
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.simple.JSONArray
import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser

class SplashScreen : AppCompatActivity() {

    private var binding: ActivitySplashBinding? = null
    private var checkingAccount = false
    private var connection: CheckInternetConnection? = null
    private var skuListSubscriptionsList: ArrayList<String>? = null
    lateinit var helper: Helper
    var username = ""
    private var domains = ""
    private var server = ""
    private var dns = ""
    private var dns2 = ""
    private var sni = ""
    private var port = ""
    private var key = ""
    private var dpi = ""
    private var timeout = "120"
    /**
     * Counts seconds the splash waits for the start interstitial: loadingScreen doubles it into
     * half-second polls, so "15" gives 30 checks, at most about 15 seconds. Like port, it must
     * parse as a whole number for toInt.
     */
    private var loadtimeout = "15"
    private var adidstart = ""
    private var adidclick = ""
    private var update = ""
    private var apps = ""
    private var applist = ""
    /**
     * These flags are compared against the literal strings "yes" and "no". The login overwrites
     * them with the server's values.
     */
    private var startadmob = "no"
    private var clickadmob = "no"
    private var rate = "no"
    private var webads = "no"
    private var webadsurl = ""
    private var webadssplash = "no"
    private var webadssplashurl = ""
    private var allowed_apps = ""
    private var webview = "no"
    private var webview_url = ""
    /**
     * The loaded start ad and the failure flag are the two signals the wait loop in loadingScreen
     * polls. The ad is set in onAdLoaded and cleared again once it has been shown.
     */
    var mInterstitialAdStart: InterstitialAd? = null
    var madFailStart = false
    private var rewardedResponseId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Initializing the Connection Variable
        connection = CheckInternetConnection()

        // Checking INTERNET Connection
        if (connection!!.isOnline(this)) {
            helper = Helper(this)
            doAsync {
                // An empty stored username means this install has not signed up yet. Saving the
                // signup result through helper.username lets later launches skip the signup
                // request.
                username = helper.username
                // No Signup yet
                if (username == "") {
                    val result = helper.getApiRequest(arrayOf("signup"))
                    // If signup returns nothing, reports a status other than OK or cannot be
                    // parsed, username stays empty and the login below is still sent with it.
                    if (result != "") {
                        try {
                            val jsonObject :JSONObject = JSONParser().parse(result) as JSONObject
                            val status = jsonObject["status"] as String
                            if (status=="OK") {
                                val jsonObject2 : JSONObject = jsonObject["info"] as JSONObject
                                username= jsonObject2["username"] as String
                                helper.username = username
                            }
                        } catch (e : Exception) {
                        }
                    }
                }
                // Login
                val sharedPreference = SharedPreference(applicationContext)
                // The country id is sent as "0" unless a server has been saved, in which case that
                // server's countryId is used.
                var countryId = "0"
                if (sharedPreference.isPrefsHasServer()) {
                    countryId = sharedPreference.getServer().countryId
                }
                val response = helper.getApiRequest(arrayOf("login", username, countryId))
                if (response.isNotEmpty()) {
                    try {
                        // Any missing or non-string field in info throws a cast error; the catch
                        // below then shows the login error.
                        val jsonObject :JSONObject =  JSONParser().parse(response) as JSONObject
                        val status = jsonObject["status"] as String
                        if (status=="OK") {
                            val info : JSONObject = jsonObject["info"] as JSONObject
                                server = info["server"] as String
                                apps = info["apps"] as String
                                allowed_apps = info["allowed_apps"] as String
                                // applist is read only when apps is "yes"; otherwise it keeps its
                                // earlier value and that value is what gets saved.
                                if (apps == "yes") {
                                applist = info["applist"] as String
                            }
                            sni = info["sni"] as String
                            dns = info["dns"] as String
                            dns2 = info["dns2"] as String
                            key = info["key"] as String
                            dpi = info["dpi"]  as String
                            port = info["port"] as String
                            loadtimeout = info["loadtimeout"] as String
                            timeout = info["timeout"] as String
                            adidstart = info["adidstart"] as String
                            adidclick = info["adidclick"] as String
                            update = info["update"] as String
                            domains = info["domains"] as String
                            startadmob = info["startadmob"] as String
                            clickadmob = info["clickadmob"] as String
                            rate  = info["rate"] as String
                            webads  = info["webads"] as String
                            webadsurl  = info["webadsurl"] as String
                            webadssplash  = info["webadssplash"] as String
                            webadssplashurl  = info["webadssplashurl"] as String
                            webview  = info["webview"] as String
                            webview_url  = info["webview_url"] as String

                            // Most fields are saved under keys equal to their names. port,
                            // startadmob, webadssplash, webadssplashurl and the raw allowed_apps
                            // text are not saved here and live only in this activity's fields.
                            val editor = Preferences.getDefaultSharedPreferences(applicationContext).edit()
                            //saving data into sharedpreferences
                            editor.putString("domains", domains)
                            editor.putString("server", server)
                            editor.putString("dns", dns)
                            editor.putString("dns2", dns2)
                            editor.putString("sni",sni)
                            editor.putString("timeout",timeout)
                            editor.putString("loadtimeout",loadtimeout)
                            editor.putString("adidstart",adidstart)
                            editor.putString("adidclick",adidclick)
                            editor.putString("update",update)
                            editor.putString("clickadmob",clickadmob)
                            editor.putString("apps",apps)
                            editor.putString("applist",applist)
                            editor.putString("webview",webview)
                            editor.putString("webview_url",webview_url)
                            editor.putString("webads",webads)
                            editor.putString("webadsurl",webadsurl)
                            editor.putString("dpi",dpi)
                            editor.putString("key",key)
                            editor.putString("rate",rate)
                            val parser = JSONParser()
                            // allowed_apps must be a JSON array of strings; anything else throws.
                            // The throw is caught below, so the editor is never committed, the
                            // tunnel never starts and the login error shows.
                            val allowedApps : JSONArray = parser.parse(allowed_apps) as JSONArray
                            val mAllowedAppsVpn = HashSet<String>()
                            for (s in allowedApps) {
                                mAllowedAppsVpn.add(s as String)
                            }
                            editor.putStringSet("mAllowedAppsVpn", mAllowedAppsVpn)
                            // commit writes synchronously on this background thread, so the
                            // settings are stored before any UI work below starts.
                            editor.commit()
                            uiThread {
                                val mHandler: Handler = object : Handler() {
                                    override fun handleMessage(msg: Message) {
                                        when (msg.what) {
                                            221-> {
                                            }
                                            222 -> {
                                            }
                                            223 -> {
                                            }
                                        }
                                        super.handleMessage(msg)
                                    }
                                }
                                // The tunnel runs on its own thread. loadingScreen begins at once
                                // without waiting for the tunnel to connect.
                                val sslTunnel = TunnelSSL(server, port.toInt())
                                val sslThread = Thread(sslTunnel)
                                sslThread.start()
                                loadingScreen()
                            }
                        } else {
                            uiThread { showLoginError() }
                        }

                    } catch (e : Exception) {
                        println("ssl: $e")
                        uiThread { showLoginError() }
                    }
                } else {
                    uiThread { showLoginError() }
                }
            }
        } else {
            // With no connection the snackbar stays until the user taps Exit, which closes the
            // splash. This path offers no retry.
            val snackbar = Snackbar.make(binding!!.mainRoot, "\nNo Internet Connection Available.........\n\n", Snackbar.LENGTH_INDEFINITE)
            snackbar.setActionTextColor(Color.WHITE)
            snackbar.setBackgroundTint(resources.getColor(R.color.colorPrimary))
            snackbar.setAction("Exit") { snackbar.dismiss(); finish() }
            snackbar.show()
        }
    }

    // A login that fails or can't be read leaves the splash with this message and its Exit action.
    private fun showLoginError() {
        // Uses binding, so it is only reached through uiThread while the activity still has its
        // view.
        Snackbar.make(binding!!.mainRoot, "\nLogin failed. Please try again later.\n", Snackbar.LENGTH_INDEFINITE)
            .setAction("Exit") { finish() }.show()
    }

    fun showWebAds() {
        val intent = Intent(this, WebAds::class.java)
        // The web ad activity reads its page address from the "weburl" preference, so the splash
        // URL is written there before it starts.
        Preferences.getDefaultSharedPreferences(this).edit().putString("weburl", webadssplashurl).apply()
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code for request 100 moves on, so leaving the web ad screen by any means
        // still reaches the next activity.
        if (requestCode == 100) {
            startMainActivity()
        }
    }

    private fun loadingScreen() {
        // The load starts before the wait loop so the loop has something to poll for. When
        // startadmob is not "yes", no ad is requested.
        if (startadmob=="yes") {
            requestNewInterstitial()
        }
        doAsync {
            // Trace: loadtimeout "15" gives ltime 30, so the loop can sleep 30 times 500 ms. "0"
            // or a negative value skips the loop entirely.
            val ltime =  loadtimeout.toInt() * 2
            if (ltime > 0) {
                for (i in 1..ltime) {
                    // The loop ends early once the ad has loaded or failed, or at once when ads
                    // are off. A startadmob value other than "yes" or "no" runs the full wait.
                    if (startadmob == "yes" && (mInterstitialAdStart != null || madFailStart)) {
                        break
                    }
                    if (startadmob == "no") {
                        break
                    }
                    Thread.sleep(500)
                }
            }
            uiThread {
                // Example: the ad fails to load, madFailStart ends the loop, mInterstitialAdStart
                // is still null, so the web ad screen shows if webadssplash is "yes", else the
                // next activity starts.
                if (mInterstitialAdStart != null) {
                    mInterstitialAdStart!!.show(this@SplashScreen)
                } else {
                    if (webadssplash == "yes") {
                        showWebAds()
                    } else {
                        startMainActivity()
                    }
                }
            }
        }
    }

    fun requestNewInterstitial() {
        val adRequest = AdRequest.Builder().build()
        // Skipping the load while an ad is held avoids replacing an ad that has not been shown
        // yet.
        if (mInterstitialAdStart == null) {
            InterstitialAd.load(this, adidstart, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error
                    madFailStart = true
                    super.onAdFailedToLoad(loadAdError)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAdStart = interstitialAd
                    mInterstitialAdStart!!.fullScreenContentCallback = object  : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // Dismissal is the normal path from a shown start ad to the next
                            // screen.
                            startMainActivity()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            super.onAdFailedToShowFullScreenContent(p0)
                            // The ad is shown only after the polling loop, so the next screen is
                            // started here.
                            madFailStart = true
                            startMainActivity()
                        }

                        override fun onAdShowedFullScreenContent() {
                            doAsync {
                                // Reports the impression to the API on a background thread, so the
                                // ad display is not held up by the network call.
                                helper.getApiRequest(arrayOf("show_ads", username, "1"))
                            }
                            // Clearing the reference means a later check sees no pending ad, and
                            // requestNewInterstitial may load again.
                            mInterstitialAdStart = null
                            super.onAdShowedFullScreenContent()
                        }
                    }
                }
            })
        }
    }

    internal fun startMainActivity() {
        checkingAccount = true
        // A zero delay posts the switch to the current thread's queue, so it runs after the
        // current callback returns. The calling thread must have a Looper, or the !! throws.
        Handler(Looper.myLooper()!!).postDelayed({
            // The "firsttime" key in Prefs decides the route: present goes to ControllerActivity,
            // absent goes to IntroductionScreen. Both paths finish the splash so back navigation
            // does not return to it.
            if (Prefs.contains("firsttime")) {
                startActivity(Intent(this@SplashScreen, ControllerActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this@SplashScreen, IntroductionScreen::class.java))
                finish()
            }
        }, 0)
    }

    override fun onDestroy() {
        // Dropping the binding stops the destroyed activity's view from staying reachable through
        // this field.
        binding = null
        super.onDestroy()
    }
}
