/*
 * Second introduction slide: back pops this slide to return to the first one, and next moves on to
 * the third slide through a graph action that starts at this destination.
 */
package com.free.vpn.sm.view.fragments.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.free.vpn.sm.R
import com.free.vpn.sm.databinding.FragmentSlideSecondBinding

class SecondFragment : Fragment() {

    private lateinit var binding: FragmentSlideSecondBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSlideSecondBinding.inflate(layoutInflater, container, false)

        // popBackStack returns false and changes nothing when there is no entry to pop.
        binding.secondBackButton.setOnClickListener { findNavController().popBackStack() }
        binding.secondNextButton.setOnClickListener {
            findNavController().navigate(R.id.action_secondFragment_to_thirdFragment)
        }

        return binding.root
    }
}
