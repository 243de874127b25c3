/*
 * Hosts the main screen: it only inflates its layout and sets it as content; in the tests, the
 * layout's nav host shows HomeFragment first.
 */
package com.free.vpn.sm.view.screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.free.vpn.sm.databinding.ActivityControllerBinding

class ControllerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityControllerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
