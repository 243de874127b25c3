/*
 * Shows the list of servers and stores the one the user picks. A background thread fetches a CSV
 * list, parses it and hands it to the adapter on the main thread. onCreate, the refresh button and
 * swipe-to-refresh all start this same load. A row tap comes back through ServerClickCallback,
 * saves that server and finishes with RESULT_OK.
 */
package com.free.vpn.sm.view.screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.free.vpn.sm.adapter.ServerAdapter
import com.free.vpn.sm.databinding.ActivityChangeServerBinding
import com.free.vpn.sm.model.Server
import com.free.vpn.sm.utils.CsvParser
import com.free.vpn.sm.utils.SharedPreference
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SelectServerScreen : AppCompatActivity(), ServerAdapter.ServerClickCallback {

    private lateinit var binding: ActivityChangeServerBinding
    /**
     * The adapter starts empty, before onCreate runs, and each load refills it through
     * setServerList.
     */
    private val adapter = ServerAdapter(ArrayList(), this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeServerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        binding.serverBackButton.setOnClickListener { finish() }
        binding.changeServerRefreshBtn.setOnClickListener { loadServers() }
        binding.swipeRefresh.setOnRefreshListener { loadServers() }
        loadServers()
    }

    // The list comes from the same API host as Helper's fixed one, as iso,name,id lines.
    private fun loadServers() {
        doAsync {
            // The host comes from the backend.host system property, with a built-in default when
            // the property is not set.
            val request = Request.Builder()
                .url("https://" + System.getProperty("backend.host", "api.backend.example") + "/service/servers.csv").build()
            val servers = CsvParser.parse(OkHttpClient().newCall(request).execute())
            uiThread {
                // The swipe spinner is cleared after every load, including loads that no swipe
                // started.
                binding.swipeRefresh.isRefreshing = false
                adapter.setServerList(servers)
            }
        }
    }

    // The chosen server is kept for the next login.
    override fun onItemClick(server: Server) {
        SharedPreference(this).saveServer(server)
        setResult(RESULT_OK)
        finish()
    }
}
