/*
 * Shows a full-screen web page whose base URL comes from the "weburl" default preference, with the
 * user name, package name and version name added as query parameters. A nested WebViewClient holds
 * a reference to this activity so that a tapped link can hand off to another app and close the
 * screen. The activity must be passed to the client through setAct before it is attached, because
 * the client's activity field is lateinit.
 */
package com.free.vpn.sm.view.screen

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.free.vpn.sm.R
import com.free.vpn.sm.databinding.ActivityAdsBinding
import com.free.vpn.sm.utils.Helper
import de.blinkt.openvpn.core.Preferences

class WebAds : AppCompatActivity() {

    private lateinit var binding: ActivityAdsBinding
    private var webview: WebView? = null
    private var webads_url: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val helper = Helper(this@WebAds)
        val user = helper.username

        webview = findViewById(R.id.webview_ad)
        webview?.settings?.javaScriptEnabled = true
        webview?.settings?.domStorageEnabled = true

        val prefs = Preferences.getDefaultSharedPreferences(this@WebAds)
        // Falls back to an empty string when the key is missing or holds null.
        webads_url = prefs.getString("weburl", "") ?: ""

        val pInfo = packageManager.getPackageInfo(packageName, 0)
        webview?.loadUrl(
            "$webads_url?user=$user&pkg=${pInfo.packageName}&version=${pInfo.versionName}"
        )

        val browserHome = Browser_home()
        // Done before the client is attached, since shouldOverrideUrlLoading reads the lateinit
        // activity and would throw if it were unset.
        browserHome.setAct(this)
        webview?.webViewClient = browserHome

        binding.closeBtn?.setOnClickListener { finish() }
    }

    private class Browser_home : WebViewClient() {
        var linkKey: String = ""
        lateinit var activity: AppCompatActivity

        fun setKey(key: String) {
            linkKey = key
        }

        fun setAct(act: AppCompatActivity) {
            activity = act
        }

        // Any navigation from the ad is opened externally (when an app takes it) and the ad screen
        // is closed.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If no app can handle the URL, the exception is swallowed and the screen still
            // closes.
            try {
                view.context.startActivity(i)
            } catch (e: ActivityNotFoundException) {
            }
            activity.finish()
            // Returning true stops the WebView from loading the URL itself.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView, errorCode: Int, description: String, failingUrl: String
        ) {
        }
    }
}
