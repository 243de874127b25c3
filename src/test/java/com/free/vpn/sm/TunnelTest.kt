package com.free.vpn.sm

import backend.Backend
import backend.EchoFront
import de.blinkt.openvpn.core.TunnelSSL
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.PrintStream
import java.net.InetAddress
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the backend stand-in and the TLS echo front in this process (once). */
fun startServers() {
    Backend.start(Backend.PORT)
    EchoFront.start(EchoFront.PORT)
}

/** Runs [step] until [done] holds or 15 s have passed. */
fun waitFor(step: () -> Unit = {}, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < end) {
        step()
        Thread.sleep(50)
    }
}

/** Runs [block] with System.out (where TunnelSSL logs) going into the returned buffer. */
fun captureOut(block: (ByteArrayOutputStream) -> Unit): String {
    val log = ByteArrayOutputStream()
    val out = System.out
    // Autoflush makes each println reach the buffer at once, so a check inside block can already
    // see it.
    System.setOut(PrintStream(log, true))
    try {
        block(log)
    } finally {
        System.setOut(out)
    }
    return log.toString()
}

/** A client on the tunnel's port (TunnelSSL binds the host's address, port 9050): each message sent, its echo read. */
fun exchange(vararg messages: String): List<String> = Socket(InetAddress.getLocalHost(), 9050).use { s ->
    s.soTimeout = 5000
    messages.map { m ->
        s.getOutputStream().write(m.toByteArray())
        val b = ByteArray(m.length)
        var n = 0
        // A read may return only part of the echo, and -1 means the tunnel closed first. The
        // buffer is sized in chars, which equals bytes only for ASCII messages.
        while (n < b.size) n += s.getInputStream().read(b, n, b.size - n).also { if (it < 0) throw IOException("closed") }
        String(b)
    }
}

/** [client] of the tunnel, tried again while the tunnel is not listening yet (it listens anew after each client). */
fun <T> retried(client: () -> T): T {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        try {
            return client()
        } catch (e: IOException) {
            // Past the deadline, the last failure propagates and fails the test.
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(100)
        }
    }
}

fun exchangeRetried(vararg messages: String): List<String> = retried { exchange(*messages) }

@RunWith(RobolectricTestRunner::class)
class TunnelTest {

    @Test
    fun relaysOverTlsClientAfterClientAndKeepsListeningWithTheRemoteDown() {
        startServers()
        // As SplashScreen starts it with login's server and port.
        Thread(TunnelSSL("127.0.0.1", EchoFront.PORT)).start()
        assertEquals(listOf("hello", "again"), exchangeRetried("hello", "again"))
        assertEquals(listOf("second client"), exchangeRetried("second client"))
        // A client that ends its side sees the tunnel end its own.
        assertEquals(-1, retried {
            Socket(InetAddress.getLocalHost(), 9050).use { s -> s.soTimeout = 5000; s.shutdownOutput(); s.getInputStream().read() }
        })

        // start returns the socket already running, so closing it takes the remote down.
        EchoFront.start(EchoFront.PORT).close()
        // Failed exchanges are swallowed, so polling goes on until the log shows a
        // ConnectException.
        val log = captureOut { out ->
            waitFor({ runCatching { exchange("lost") } }) { out.toString().contains("ConnectException") }
        }
        assertTrue(log, log.contains("java.net.ConnectException"))
        // The old socket is closed, so this listens anew on the same port.
        EchoFront.start(EchoFront.PORT)
        assertEquals(listOf("back"), exchangeRetried("back"))
    }
}
