// Stands in for Toasty (es.dmoral.toasty, not served here): a plain Toast with the text, no styling.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

/**
 * withIcon is ignored here, unlike Toasty, which shows an icon.
 */
object Toasty {
    @JvmStatic
    fun error(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    fun success(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    fun warning(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)
}
