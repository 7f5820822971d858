/*
 * Drawable helpers for tinting, rotating and sizing; rotate and setSize return a drawable, so
 * calls can be chained.
 */
package com.sybenia.shared.android.ktx

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build

fun Drawable.setColorFilterSrcAtop(color: Int) {
    // From API 29 it uses BlendModeColorFilter; older versions fall back to the PorterDuff
    // overload with the same SRC_ATOP mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    else
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

fun Drawable.rotate(angle: Float?): Drawable {
    // Null or zero returns this same instance unwrapped; other angles return a new wrapper
    // drawable.
    return if ((angle != null) && (angle != 0f)) rotateByAngle(angle) else this
}

fun Drawable.setSize(width: Float, height: Float): Drawable {
    // A zero width or height leaves the current bounds unchanged. Other values are truncated, so
    // 10.9f becomes 10.
    if (width != 0f && height != 0f) {
        setBounds(0,0, width.toInt(), height.toInt())
    }
    return this
}

private fun Drawable.rotateByAngle(angle: Float): Drawable {
    // Wraps the drawable in a single-layer LayerDrawable whose draw rotates the canvas about the
    // center of its bounds.
    return object : LayerDrawable(arrayOf(this)) {
        override fun draw(canvas: Canvas) {
            canvas.apply {
                // save and restore keep the rotation from affecting anything drawn on the canvas
                // afterward.
                save()
                rotate(angle, bounds.width().toFloat() / 2f, bounds.height().toFloat() / 2f)
                super.draw(canvas)
                restore()
            }
        }
    }
}
