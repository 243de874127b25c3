package com.free.vpn.sm.view.screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.free.vpn.sm.databinding.ActivityChangeServerBinding

class SelectServerScreen : AppCompatActivity() {

    private lateinit var binding: ActivityChangeServerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeServerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
