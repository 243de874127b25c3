// Stands in for AdvanceDrawerLayout (com.infideap.drawerbehavior, not served here): a DrawerLayout that
// scales, raises and rounds its content view as a drawer slides open.
package com.infideap.drawerbehavior

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

class AdvanceDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : DrawerLayout(context, attrs, defStyle) {
    private class Setting(var scale: Float = 1f, var radius: Float = 0f, var elevation: Float = 0f)

    private val settings = HashMap<Int, Setting>()

    init {
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val setting = settings[absolute((drawerView.layoutParams as LayoutParams).gravity)] ?: return
                // The content is the child without a drawer gravity.
                for (i in 0 until childCount) {
                    val content = getChildAt(i)
                    if ((content.layoutParams as LayoutParams).gravity != Gravity.NO_GRAVITY) continue
                    content.scaleX = 1 - (1 - setting.scale) * slideOffset
                    content.scaleY = content.scaleX
                    content.elevation = setting.elevation * slideOffset
                    content.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) =
                            outline.setRoundRect(0, 0, view.width, view.height, setting.radius)
                    }
                    content.clipToOutline = slideOffset > 0
                }
            }
        })
    }

    private fun absolute(gravity: Int) =
        GravityCompat.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK

    private fun setting(gravity: Int) = settings.getOrPut(absolute(gravity)) { Setting() }

    fun setViewScale(gravity: Int, percentage: Float) {
        setting(gravity).scale = percentage
    }

    fun setRadius(gravity: Int, radius: Float) {
        setting(gravity).radius = radius
    }

    fun setViewElevation(gravity: Int, elevation: Float) {
        setting(gravity).elevation = elevation
    }
}
