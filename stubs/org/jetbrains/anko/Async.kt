// Stands in for Anko's doAsync/uiThread (org.jetbrains.anko, not served here): the block runs on a
// background thread, and uiThread posts back to the main thread while the receiver still lives.
package org.jetbrains.anko

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val executor = Executors.newCachedThreadPool()

fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return executor.submit<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    if (weakRef.get() == null) return false
    // Always posts, even from the main thread, where Anko calls f directly.
    Handler(Looper.getMainLooper()).post {
        val ref = weakRef.get()
        // A finishing or destroyed activity, or a fragment no longer added, no longer lives.
        when {
            ref == null -> {}
            ref is Activity && (ref.isFinishing || ref.isDestroyed) -> {}
            ref is Fragment && !ref.isAdded -> {}
            else -> f(ref)
        }
    }
    return true
}
