/*
 * First introduction slide: it inflates its layout, and its next button moves to the second slide
 * through a navigation-graph action, so the hosting nav controller must contain that action.
 */
package com.free.vpn.sm.view.fragments.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.free.vpn.sm.R
import com.free.vpn.sm.databinding.FragmentSlideFirstBinding

class FirstFragment : Fragment() {

    private lateinit var binding: FragmentSlideFirstBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // container is only the layout parent here; attaching the view is left to the fragment
        // manager.
        binding = FragmentSlideFirstBinding.inflate(layoutInflater, container, false)

        binding.firstNextButton.setOnClickListener {
            findNavController().navigate(R.id.action_firstFragment_to_secondFragment)
        }

        return binding.root
    }
}
