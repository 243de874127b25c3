// Stands in for SmoothBottomBar (me.ibrahimsn.lib, not served here): a plain view; the app calls none of
// its members.
package me.ibrahimsn.lib

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Draws nothing, unlike the real bar.
 */
class SmoothBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
