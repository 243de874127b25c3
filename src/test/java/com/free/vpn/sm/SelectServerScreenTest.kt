/*
 * Checks server selection end to end, and two of its parts. The first test waits for
 * SelectServerScreen to fill its list, taps the second row and expects the screen to finish with
 * RESULT_OK after saving that server. A splash launched next must then bring back that server's
 * login key. The other tests check that EmptyRecyclerView swaps visibility with its empty view as
 * ServerAdapter's list changes, and that CsvParser skips '#' lines and stops at a '*' line.
 */
package com.free.vpn.sm

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.free.vpn.sm.adapter.ServerAdapter
import com.free.vpn.sm.model.Server
import com.free.vpn.sm.utils.CsvParser
import com.free.vpn.sm.utils.SharedPreference
import com.free.vpn.sm.view.screen.SelectServerScreen
import com.free.vpn.sm.view.screen.SplashScreen
import com.free.vpn.sm.widget.EmptyRecyclerView
import de.blinkt.openvpn.core.Preferences
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectServerScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        // Starts the backend and clears both preference files, so a server or key saved by an
        // earlier test can't satisfy the checks below.
        Backend.start(Backend.PORT)
        app.getSharedPreferences("LiteVPNPreference", 0).edit().clear().commit()
        Preferences.getDefaultSharedPreferences(app).edit().clear().commit()
    }

    /**
     * Polls done every 20 ms for up to 20 seconds and idles the main looper between polls so
     * posted work runs; on timeout it returns quietly and leaves the next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun pickedServerIsSentAtTheNextLogin() {
        val screen = Robolectric.buildActivity(SelectServerScreen::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // Three rows means the server list has loaded and been bound.
        waitFor { list.childCount == 3 }
        assertEquals(listOf("United States", "Germany", "Japan"),
            (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_country_name).text.toString() })

        // Row 1 is Germany; its click must save the server with id "1" and return RESULT_OK.
        list.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        assertEquals("1", SharedPreference(app).getServer().countryId)

        // Germany's login values (key-de) come back only when its id is sent.
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        val prefs = Preferences.getDefaultSharedPreferences(app)
        // The key appears only once login has finished, so its presence ends the wait.
        waitFor { prefs.contains("key") }
        assertEquals("key-de", prefs.getString("key", null))
    }

    @Test
    fun emptyViewFollowsTheRowsInsertedAndRemoved() {
        val list = EmptyRecyclerView(app)
        val empty = TextView(app)
        list.setEmptyView(empty)
        val adapter = ServerAdapter(ArrayList(), object : ServerAdapter.ServerClickCallback {
            override fun onItemClick(server: Server) {}
        })
        list.adapter = adapter
        // Visibility must follow setServerList at once, with no layout pass or looper run in
        // between.
        adapter.setServerList(listOf(Server("us", "United States", "0")))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(list.visibility, empty.visibility))
        adapter.setServerList(emptyList())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(list.visibility, empty.visibility))
    }

    @Test
    fun csvSkipsCommentsAndStopsAtTheEndLine() {
        val response = Response.Builder().request(Request.Builder().url("https://127.0.0.1/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("# iso,name,id\nus,United States,0\n*\nde,Germany,1\n".toResponseBody()).build()
        // The '#' line is skipped, United States (id "0") is kept, and the '*' line ends parsing,
        // so Germany after it is dropped.
        assertEquals(listOf("0"), CsvParser.parse(response).map { it.countryId })
    }
}
