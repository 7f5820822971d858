/*
 * Error placeholder that fills its bounds with a rounded rectangle in the error background color
 * and draws a square icon centred on top. initWithContext loads the color and the icon, and it
 * must run before setBounds or draw because the icon is a lateinit property. setBounds sizes the
 * icon to the shorter side of the bounds. draw paints the background first and the icon after it.
 */
package com.sybenia.android.neutron.ds20.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable

class PaladinErrorDrawable @JvmOverloads constructor(
    private val radius: Float = 0f
) : ErrorDrawable() {

    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    private lateinit var iconDrawable: Drawable
    private val backgroundDrawRectF = RectF()

    override fun initWithContext(context: Context) {
        paint.color = ContextCompat.getColor(context, R.color.error_drawable_background_color)
        iconDrawable =
            ContextCompat.getDrawable(context, R.drawable.error_drawable_background_icon)!!
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        val boundsRect = bounds

        // Empty bounds would divide by a zero height, so the icon keeps its previous bounds.
        if (boundsRect.isEmpty) {
            return
        }

        val ratio = boundsRect.width() / boundsRect.height().toFloat()

        // The icon is a centered square sized by the shorter side of the bounds
        val size: Int
        val iconLeft: Int
        val iconTop: Int
        // For 200x100 bounds the ratio is 2, so size is 100, iconLeft is 50 and the icon spans
        // left+50 to left+150 over the full height.
        if (ratio > 1) {
            size = boundsRect.height()
            iconLeft = (boundsRect.width() - size) / 2
            iconTop = 0
        } else {
            size = boundsRect.width()
            iconLeft = 0
            iconTop = (boundsRect.height() - size) / 2
        }

        iconDrawable.bounds = Rect(
            boundsRect.left + iconLeft,
            boundsRect.top + iconTop,
            boundsRect.left + iconLeft + size,
            boundsRect.top + size + iconTop
        )
    }

    override fun draw(canvas: Canvas) {
        backgroundDrawRectF.set(bounds)
        canvas.drawRoundRect(backgroundDrawRectF, radius, radius, paint)

        iconDrawable.draw(canvas)
    }

    /**
     * Alpha and color filter are applied through the background paint.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
