/*
 * Shows a list of servers in a RecyclerView, one row per server with its country name, and reports
 * taps on a row through ServerClickCallback. The adapter keeps its own copy of the list.
 * setServerList swaps in new data, using a plain insert on the first fill and a DiffUtil diff
 * after that, so rows animate rather than fully reloading.
 */
package com.free.vpn.sm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.free.vpn.sm.R
import com.free.vpn.sm.model.Server

class ServerAdapter(servers: List<Server>, private val callback: ServerClickCallback):
    RecyclerView.Adapter<ServerAdapter.ViewHolder>() {

    /**
     * The adapter owns a separate list, so later changes to the list the caller passed in do not
     * change what is shown until setServerList is called.
     */
    private val servers: MutableList<Server> = ArrayList()

    init {
        this.servers.clear()
        this.servers.addAll(servers)
    }

    fun setServerList(serverList: List<Server>) {
        // When the list is empty there is nothing to diff against, so all new rows are announced
        // as one inserted range starting at position 0.
        if (this.servers.isEmpty()) {
            this.servers.clear()
            this.servers.addAll(serverList)
            notifyItemRangeInserted(0, serverList.size)
        } else {
            // Rows count as the same item when the country names match. They count as unchanged
            // when the country ids match. For example, old [A, B] and new [B, C] by name gives: A
            // removed, B kept, C inserted.
            val result = DiffUtil.calculateDiff(
                object: DiffUtil.Callback() {
                    override fun getOldListSize() = servers.size

                    override fun getNewListSize() = serverList.size

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val old = servers[oldItemPosition]
                        val new = serverList[newItemPosition]
                        return  (old.countryName == new.countryName)
                    }

                    override fun areContentsTheSame(
                        oldItemPosition: Int, newItemPosition: Int
                    ): Boolean {
                        val old = servers[oldItemPosition]
                        val new = serverList[newItemPosition]
                        return old.countryId == new.countryId
                    }

                }
            )
            // The diff is computed synchronously before this replacement. The list must hold the
            // new data before dispatchUpdatesTo runs, so that the rebinds it triggers read the new
            // servers and getItemCount matches.
            this.servers.apply {
                clear()
                addAll(serverList)
            }
            result.dispatchUpdatesTo(this)
        }
    }

    class ViewHolder(val rootView: View, val callback: ServerClickCallback) : RecyclerView.ViewHolder(rootView) {
        val countryView: TextView = rootView.findViewById(R.id.tv_country_name)

        fun bind(server: Server) {
            countryView.apply {
                text = server.countryName
            }
            rootView.setOnClickListener {
                callback.onItemClick(server)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.server_list_item, parent, false)
        return ViewHolder(view, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(servers[position])
    }

    override fun getItemCount(): Int = servers.size

    /**
     * The id is just the row position, so it changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ServerClickCallback {
        fun onItemClick(server: Server)
    }
}
