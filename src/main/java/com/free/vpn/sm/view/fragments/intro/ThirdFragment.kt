package com.free.vpn.sm.view.fragments.intro

import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.free.vpn.sm.databinding.FragmentSlideThirdBinding
import com.free.vpn.sm.view.screen.ControllerActivity
import com.pixplicity.easyprefs.library.Prefs

/**
 * Last introduction slide: asks for the VPN permission and hands over to the home screen.
 */
class ThirdFragment : Fragment() {

    private lateinit var binding: FragmentSlideThirdBinding

    // The system's VPN dialog; its answer is asked for again when the home screen connects.
    private val vpnPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.resultCode
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSlideThirdBinding.inflate(layoutInflater, container, false)

        binding.thirdPermissionButton.setOnClickListener {
            // A null intent means the permission is already granted.
            val intent = VpnService.prepare(requireContext())
            if (intent != null) vpnPermission.launch(intent)
        }
        // "firsttime" is what SplashScreen checks to skip the introduction from now on.
        binding.thirdNextButton.setOnClickListener {
            Prefs.putBoolean("firsttime", true)
            // The introduction activity is finished after the home screen starts, so Back from
            // home can't return to the slides.
            startActivity(Intent(requireContext(), ControllerActivity::class.java))
            requireActivity().finish()
        }

        return binding.root
    }
}
