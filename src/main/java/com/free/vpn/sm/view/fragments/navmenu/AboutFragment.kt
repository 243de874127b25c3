/*
 * Shows a dialog with a transparent window, a close button and version text built from the app's
 * versionName. The version lookup runs synchronously. If it throws, version stays an empty string
 * and the label reads just "Version ".
 */
package com.free.vpn.sm.view.fragments.navmenu

import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.free.vpn.sm.databinding.FragmentAboutBinding
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AboutFragment : DialogFragment() {

    private lateinit var binding: FragmentAboutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutBinding.inflate(layoutInflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btClose.setOnClickListener { dismiss() }

        // versionName may itself be null, and the string template would then print the word null.
        var version: String? = ""
        try {
            val pInfo: PackageInfo = activity!!.packageManager.getPackageInfo(activity!!.packageName, 0)
            version = pInfo.versionName
        } catch (e: Exception) {
        }
        // The background block only posts back to the UI thread, so the labels are filled after
        // this method has returned the root view. Any error there is swallowed.
        doAsync {
            uiThread {
                try {
                    binding.tvVersion.text = "Version $version"
                    binding.aboutText.text = "You are using Social VPN build v$version, You can enjoy social and messaging apps with unlimited bandwidth and stable connection."
                } catch (e: Exception) {

                }
            }
        }

        return binding.root
    }
}
