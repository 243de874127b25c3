package com.free.vpn.sm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.shadows.ShadowDialog

/**
 * README's start command: runs the app from its launcher activity as Android would, starts each activity the app
 * starts in turn, prints each screen (activity and visible texts) and each dialog over it, and writes a PNG of each
 * under target/screens/.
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
            // The property needs at least three comma-separated parts; any past the third are
            // ignored.
            SharedPreference(RuntimeEnvironment.getApplication()).saveServer(Server(it[0], it[1], it[2]))
        }
        // Each launch runs at most this many seconds; the default is 40.
        val seconds = System.getProperty("app.seconds", "40").toLong()
        var shown = 0
        // -Dapp.taps=id,text,...: views tapped in turn, each as soon as a window shows it.
        val taps = ArrayDeque(System.getProperty("app.taps", "").split(",").filter { it.isNotEmpty() })
        // -Dapp.launches=2 launches the app again after the first run, with what that run saved.
        repeat(System.getProperty("app.launches", "1").toInt()) {
            // The task's back stack: each activity's controller, and whether it was started for a result.
            val stack = ArrayDeque<Pair<ActivityController<out Activity>, Boolean>>()
            // The splash is the root of the stack and was not started for a result.
            stack.addLast(Robolectric.buildActivity(SplashScreen::class.java).setup() to false)
            var last = ""
            var lastDialog = ""
            // The text view last found for a tap by text, and where it stood; tapped once it stands still.
            var lastSpot: Pair<View, List<Int>>? = null
            val end = System.currentTimeMillis() + seconds * 1000
            while (stack.isNotEmpty() && System.currentTimeMillis() < end) {
                val activity = stack.last().first.get()
                // The dialog shown over the activity, if any, and the activity's own window.
                val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.takeIf { it.isShown }
                val windows = listOfNotNull(dialog, activity.window.decorView)
                // Android draws the shown windows each frame; drawing moves slides (the drawer) and animations on.
                windows.forEach { frame(it) }
                // Advances the main looper's clock 100 ms per pass, so delayed work and animations
                // move on.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // A new screen, or one whose texts changed other than in their numbers (time, speeds).
                val now = "$activity ${texts(activity.window.decorView)}".filterNot { it.isDigit() }
                if (now != last) {
                    last = now
                    screen(activity.javaClass.simpleName, activity.window.decorView, ++shown)
                }
                // The window's identity is part of the key, so a new dialog with the same texts is
                // still printed.
                val nowDialog = dialog?.let { window -> "${System.identityHashCode(window)} ${texts(window)}".filterNot { it.isDigit() } } ?: ""
                if (nowDialog != lastDialog) {
                    lastDialog = nowDialog
                    if (dialog != null) screen("${activity.javaClass.simpleName}-dialog", dialog, ++shown)
                }
                // A tap names a view by its id or, if no shown view has that id, by its text; the dialog comes first.
                val name = taps.firstOrNull()
                // getIdentifier returns 0 for a name that is no id.
                val id = name?.let { activity.resources.getIdentifier(it, "id", activity.packageName) } ?: 0
                val byId = windows.firstNotNullOfOrNull { window -> window.findViewById<View>(id)?.takeIf { it.isShown } }
                val found = if (name == null || byId != null) null else windows.firstNotNullOfOrNull { textView(it, name) }
                val spot = found?.let { it to IntArray(2).also { at -> it.getLocationInWindow(at) }.toList() }
                // A view found by text is tapped only once it stands at the same spot on two
                // passes running.
                val byText = found?.takeIf { spot == lastSpot }
                lastSpot = spot
                if (byId != null) {
                    println("-- tap ${taps.removeFirst()}")
                    byId.performClick()
                } else if (byText != null) {
                    println("-- tap ${taps.removeFirst()}")
                    // A text view may not handle clicks itself, so a real touch is sent and
                    // reaches whatever does.
                    touch(byText)
                }
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                // Asked only when something was started; this read also takes the for-result entry
                // off its queue.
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
                    // Nothing happened on this pass, so real time is given to the backend threads.
                    Thread.sleep(100)
                } else if (intent.component?.packageName == activity.packageName) {
                    @Suppress("UNCHECKED_CAST")
                    val next = Class.forName(intent.component!!.className) as Class<Activity>
                    stack.last().first.pause().stop()
                    // An activity that finished while starting the next is dropped, so back never
                    // returns to it.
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

    private fun screen(name: String, root: View, number: Int) {
        // Frames are drawn until a slide (the drawer) has ended, at most a second, as a user sees the screen settle.
        var bitmap = frame(root)
        // At most ten ticks of 100 ms, one second in all.
        for (tick in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = frame(root)
            // sameAs compares pixels, so an unchanged frame ends the wait.
            if (next.sameAs(bitmap)) break
            bitmap = next
        }
        println("== screen $number: $name")
        texts(root).forEach { println("   $it") }
        val file = File("target/screens/$number-$name.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun frame(root: View): Bitmap =
        Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { root.draw(Canvas(it)) }

    /** The shown text view with this text. */
    private fun textView(view: View, text: String): View? = when {
        // A hidden view is skipped together with everything under it.
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString().trim() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** A finger's tap at the view's centre, given to its window as Android does, so it reaches what handles it. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Coordinates are in the window, and the event goes to the root, so it is hit-tested
            // as a real tap.
            val event = MotionEvent.obtain(time, time, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Texts that are empty after trimming are left out.
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
