/*
 * Keeps the last chosen server in a private SharedPreferences file. The country iso, name and id
 * are stored under three fixed keys. Saving writes all three with a synchronous commit. getServer
 * rebuilds a Server from those keys, using defaults when they are missing.
 */
package com.free.vpn.sm.utils

import android.content.Context
import android.content.SharedPreferences

import com.free.vpn.sm.model.Server

class SharedPreference(private val context: Context) {
    private val mPreference: SharedPreferences = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is created up front and reused for every save.
     */
    private val mPrefEditor: SharedPreferences.Editor = mPreference.edit()

    fun saveServer(server: Server) {
        mPrefEditor.putString(SERVER_COUNTRY_ISO, server.getCountryIso())
        mPrefEditor.putString(SERVER_COUNTRY_NAME, server.getCountryName())
        mPrefEditor.putString(SERVER_COUNTRY_ID, server.getCountryId())
        mPrefEditor.commit()
    }

    fun getServer(): Server {
        // If nothing has been saved, the iso and name come back as empty strings and the id as
        // "0".
        return Server(
            mPreference.getString(SERVER_COUNTRY_ISO, ""),
            mPreference.getString(SERVER_COUNTRY_NAME, ""),
            mPreference.getString(SERVER_COUNTRY_ID, "0")
        )
    }

    /**
     * A saved server is detected only by the id key, not by the iso or name keys.
     */
    fun isPrefsHasServer(): Boolean {
        return mPreference.contains(SERVER_COUNTRY_ID)
    }

    companion object {
        private const val APP_PREFS_NAME = "LiteVPNPreference"
        private const val SERVER_COUNTRY_ISO = "server_country_iso"
        private const val SERVER_COUNTRY_NAME = "server_country_name"
        private const val SERVER_COUNTRY_ID = "server_country_id"
    }
}
