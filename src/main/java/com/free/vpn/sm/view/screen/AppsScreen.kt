/*
 * Lets the user choose which launchable apps use the VPN. It reads the chosen package set from the
 * VPN library's default preferences and lists launcher activities on a background thread. Back on
 * the main thread it hides the loading view and shows one row per package, with its icon, label
 * and a checkbox. Each checkbox change updates the in-memory set and writes a copy of it back
 * under the same key.
 */
package com.free.vpn.sm.view.screen

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.free.vpn.sm.databinding.ActivityAppsBinding
import com.free.vpn.sm.databinding.AllowedApplicationLayoutBinding
import de.blinkt.openvpn.core.Preferences
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AppsScreen : AppCompatActivity() {

    private lateinit var binding: ActivityAppsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.serverBackButton.setOnClickListener { finish() }

        val prefs = Preferences.getDefaultSharedPreferences(this)
        // The stored set is copied into a mutable HashSet so rows can add and remove entries; the
        // !! holds because a non-null default is passed.
        val allowedApps = HashSet(prefs.getStringSet("mAllowedAppsVpn", emptySet())!!)
        // Launchable apps with their labels and icons are read off the main thread while
        // loading_container shows.
        doAsync {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // Several launcher activities from one package collapse to the first one, giving one
            // row per package; labels and icons load here, off the main thread, not in getView.
            val apps = packageManager.queryIntentActivities(launcher, 0)
                .distinctBy { it.activityInfo.packageName }
                .map { Triple(it.activityInfo.packageName, it.loadLabel(packageManager), it.loadIcon(packageManager)) }
            uiThread {
                binding.loadingContainer.visibility = View.GONE
                binding.listApps.adapter = object : ArrayAdapter<Triple<String, CharSequence, Drawable>>(this@AppsScreen, 0, apps) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        // A recycled row view is bound again instead of being inflated anew.
                        val row = if (convertView == null) AllowedApplicationLayoutBinding.inflate(layoutInflater, parent, false)
                            else AllowedApplicationLayoutBinding.bind(convertView)
                        val (packageName, label, icon) = getItem(position)!!
                        row.appIcon.setImageDrawable(icon)
                        row.appTitle.text = label
                        // The old listener is removed before isChecked is set. Otherwise, setting
                        // the state on a recycled row would fire the previous row's listener and
                        // save a change the user never made.
                        row.appSelected.setOnCheckedChangeListener(null)
                        row.appSelected.isChecked = packageName in allowedApps
                        // Each change is saved at once, as a new set, where SplashScreen keeps it.
                        row.appSelected.setOnCheckedChangeListener { _, checked ->
                            if (checked) allowedApps.add(packageName) else allowedApps.remove(packageName)
                            prefs.edit().putStringSet("mAllowedAppsVpn", HashSet(allowedApps)).apply()
                        }
                        return row.root
                    }
                }
            }
        }
    }
}
