package com.free.vpn.sm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import backend.EchoFront
import com.free.vpn.sm.model.Server
import com.free.vpn.sm.utils.SharedPreference
import com.free.vpn.sm.view.screen.SplashScreen
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command: runs the app from its launcher activity as Android would, starts each activity the app
 * starts in turn, prints each screen (activity and visible texts) and writes a PNG of it under target/screens/.
 * The backend and the VPN server's TLS front (stubs/backend) run beside it on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Backend.start(Backend.PORT)
        EchoFront.start(EchoFront.PORT)
        // -Dbackend.data.<key>=<value> changes one entry of stubs/backend/backend.properties for this run.
        System.getProperties().stringPropertyNames().filter { it.startsWith("backend.data.") }
            .forEach { Backend.data.setProperty(it.removePrefix("backend.data."), System.getProperty(it)) }
        // -Dapp.server=iso,name,id: a server chosen before the first launch, as SelectServerScreen saves it.
        System.getProperty("app.server")?.split(",")?.let {
            SharedPreference(RuntimeEnvironment.getApplication()).saveServer(Server(it[0], it[1], it[2]))
        }
        val seconds = System.getProperty("app.seconds", "40").toLong()
        var shown = 0
        // -Dapp.taps=id,id,...: views tapped in turn, each as soon as the screen shows it.
        val taps = ArrayDeque(System.getProperty("app.taps", "").split(",").filter { it.isNotEmpty() })
        // -Dapp.launches=2 launches the app again after the first run, with what that run saved.
        repeat(System.getProperty("app.launches", "1").toInt()) {
            // The task's back stack: each activity's controller, and whether it was started for a result.
            val stack = ArrayDeque<Pair<ActivityController<out Activity>, Boolean>>()
            stack.addLast(Robolectric.buildActivity(SplashScreen::class.java).setup() to false)
            var last = ""
            val end = System.currentTimeMillis() + seconds * 1000
            while (stack.isNotEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val activity = stack.last().first.get()
                // A new screen, or one whose texts changed other than in their numbers (time, speeds).
                val now = "$activity ${texts(activity.window.decorView)}".filterNot { it.isDigit() }
                if (now != last) {
                    last = now
                    screen(activity, ++shown)
                }
                val tap = taps.firstOrNull()?.let { activity.findViewById<View>(activity.resources.getIdentifier(it, "id", activity.packageName)) }
                if (tap != null && tap.isShown) {
                    println("-- tap ${taps.removeFirst()}")
                    tap.performClick()
                }
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                val forResult = intent != null && shadowOf(activity).nextStartedActivityForResult != null
                if (intent == null && activity.isFinishing) {
                    // Back to the activity below, with this one's result if it was started for one.
                    val (done, wasForResult) = stack.removeLast()
                    done.pause().stop().destroy()
                    stack.lastOrNull()?.first?.let { below ->
                        if (wasForResult) shadowOf(below.get()).receiveResult(done.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                        below.restart().resume()
                    }
                } else if (intent == null) {
                    Thread.sleep(100)
                } else if (intent.component?.packageName == activity.packageName) {
                    @Suppress("UNCHECKED_CAST")
                    val next = Class.forName(intent.component!!.className) as Class<Activity>
                    stack.last().first.pause().stop()
                    if (activity.isFinishing) stack.removeLast().first.destroy()
                    stack.addLast(Robolectric.buildActivity(next, intent).setup() to forResult)
                } else {
                    println("opens outside the app: $intent")
                    // The system's dialogs (the VPN permission) are answered as a user who agrees.
                    if (forResult) shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
                }
            }
        }
        println("== backend counts\n" + URL("https://127.0.0.1:${Backend.PORT}/counts").readText())
    }

    private fun screen(activity: Activity, number: Int) {
        val root = activity.window.decorView
        println("== screen $number: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$number-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
