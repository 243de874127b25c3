/*
 * Robolectric tests of Helper's backend lookups and static utilities, run against local HTTPS
 * servers started before each test. Each Helper is built on an activity whose ANDROID_ID is set
 * first, because the TXT entry it picks depends on that id. The tests cover a stable choice per
 * id, the fallback when the resolver cannot be reached, retrying replies that lack a status, and
 * the IP, hash and hex helpers.
 */
package com.free.vpn.sm

import android.app.Activity
import android.provider.Settings
import backend.Backend
import com.free.vpn.sm.utils.Helper
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetSocketAddress
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelperTest {

    @Before
    fun servers() = startServers()

    private fun helper(androidId: String = "a111111111111111"): Helper {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Set before Helper is constructed, so Helper reads this id.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        return Helper(activity)
    }

    @Test
    fun txtHostIsTheSameForTheSameDeviceId() {
        // The TXT list is ["127.0.0.1:8443","localhost:8443"]; these two ids pick different entries.
        assertEquals("localhost:8443", helper().apiDomainGoogleTXT)
        // A second Helper with the same id must pick the same entry.
        assertEquals("localhost:8443", helper().apiDomainGoogleTXT)
        assertEquals("127.0.0.1:8443", helper("b222222222222222").apiDomainGoogleTXT)
    }

    @Test
    fun unreachableResolverFallsBackToTheFixedHost() {
        val resolver = System.getProperty("backend.resolver")
        // Nothing listens on port 1 of loopback, so the lookup fails; finally puts the old
        // resolver back for the other tests.
        System.setProperty("backend.resolver", "https://127.0.0.1:1/resolve?name=list.backend.example&type=TXT")
        try {
            val helper = helper()
            // On failure the TXT host is expected to be empty, and an API call still answers
            // through the fixed host.
            assertEquals("", helper.apiDomainGoogleTXT)
            assertTrue(helper.getApiRequest(arrayOf("signup")).startsWith("{\"status\":\"OK\""))
        } finally {
            System.setProperty("backend.resolver", resolver)
        }
    }

    @Test
    fun replyWithoutStatusIsRetriedAndTheFirstWithItReturned() {
        // The first reply has no status and must be retried; the second is returned, leaving the
        // third unread, as the size check confirms.
        val replies = ArrayDeque(listOf("{}", "{\"status\":\"OK\"}", "{\"status\":\"later\"}"))
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.httpsConfigurator = HttpsConfigurator(Backend.tls())
        server.createContext("/service/api.php") { ex ->
            ex.requestBody.readAllBytes()
            val body = replies.removeFirst().toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            assertEquals("{\"status\":\"OK\"}", helper().getApiRequest("127.0.0.1:${server.address.port}", arrayOf("signup"), 6))
            assertEquals(1, replies.size)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun ipChecksAndHexHelpers() {
        // validIP accepts surrounding spaces and leading zeros in an octet; validate rejects a
        // leading zero and a three-part address.
        assertTrue(Helper.validIP(" 192.168.001.255 "))
        assertFalse(Helper.validIP("256.1.1.1"))
        assertFalse(Helper.validIP(null))
        assertTrue(Helper.validate("255.0.10.9"))
        assertFalse(Helper.validate("01.2.3.4"))
        assertFalse(Helper.validate("1.2.3"))
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Helper.md5(""))
        assertEquals("00FF10", Helper.byteArrayToHexString(byteArrayOf(0, -1, 16)))
        assertArrayEquals(byteArrayOf(10, -1), Helper.hexStringToByteArray("0aFF"))
        // An odd-length input throws instead of dropping or padding its last digit.
        assertThrows(StringIndexOutOfBoundsException::class.java) { Helper.hexStringToByteArray("abc") }
    }
}
