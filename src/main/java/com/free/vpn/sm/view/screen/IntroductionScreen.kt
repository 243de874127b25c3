/*
 * Hosts the introduction: it inflates its layout and sets it as content, keeping no state beyond
 * the binding and adding no listeners of its own.
 */
package com.free.vpn.sm.view.screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.free.vpn.sm.databinding.ActivityIntroBinding

class IntroductionScreen : AppCompatActivity() {

    private lateinit var binding: ActivityIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
