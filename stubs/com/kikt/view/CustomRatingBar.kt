// Stands in for CustomRatingBar (com.kikt.view, not served here): five "★" text stars in a row; a tap on
// star n sets the rating to n and tells the listener.
package com.kikt.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class CustomRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var listener: ((CustomRatingBar, Float) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (n in 1..5) {
            addView(TextView(context).apply {
                text = "★"
                alpha = 0.4f
                setOnClickListener {
                    // Stars up to the chosen one are drawn full, the rest dimmed.
                    for (i in 0 until childCount) getChildAt(i).alpha = if (i < n) 1f else 0.4f
                    listener?.invoke(this@CustomRatingBar, n.toFloat())
                }
            })
        }
    }

    fun setOnStarChangeListener(listener: (CustomRatingBar, Float) -> Unit) {
        this.listener = listener
    }
}
