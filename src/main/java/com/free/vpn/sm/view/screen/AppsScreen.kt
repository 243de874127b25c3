package com.free.vpn.sm.view.screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.free.vpn.sm.databinding.ActivityAppsBinding

class AppsScreen : AppCompatActivity() {

    private lateinit var binding: ActivityAppsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
