/*
 * Draws a rounded-rectangle outline whose stroke is filled with a two-colour linear gradient. Each
 * bounds change recomputes the inset stroke rectangle and puts a new LinearGradient shader on the
 * shared Paint. draw only strokes the stored rectangle, so nothing is visible until bounds have
 * been set. Alpha and colour filter changes go onto the same Paint and trigger a redraw.
 */
package com.ralleria.android.neutron.commons.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * A rounded outline whose colour runs from [startColor] to [endColor] along [direction].
 */
class LinearStrokeGradientDrawable(
    private val startColor: Int,
    private val endColor: Int,
    private val direction: GradientDrawable.Orientation,
    private val strokeWidth: Int,
    private val strokeCornerRadius: Int,
) : Drawable() {

    /**
     * Anti-aliased stroke paint; its shader stays null until onBoundsChange first runs.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@LinearStrokeGradientDrawable.strokeWidth.toFloat()
    }
    private val strokeBounds = RectF()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The stroke is drawn inside the bounds: half its width in from each edge.
        val inset = strokeWidth / 2f
        // Example: bounds 0,0,100,40 with strokeWidth 4 give inset 2 and strokeBounds 2,2,98,38.
        strokeBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        val (x0, y0, x1, y1) = gradientLine(bounds)
        // The gradient is built from the full bounds rather than strokeBounds, so its colours end
        // at the outer edges.
        paint.shader = LinearGradient(x0, y0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(strokeBounds, strokeCornerRadius.toFloat(), strokeCornerRadius.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Returns x0, y0, x1, y1 of the gradient line. Horizontal and vertical directions run along
     * the top or left edge, which is enough because a linear gradient is constant across its line.
     * Example: TR_BL on bounds 0,0,100,40 gives a line from 100,0 to 0,40.
     */
    private fun gradientLine(bounds: Rect): List<Float> {
        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()
        return when (direction) {
            GradientDrawable.Orientation.TOP_BOTTOM -> listOf(left, top, left, bottom)
            GradientDrawable.Orientation.TR_BL -> listOf(right, top, left, bottom)
            GradientDrawable.Orientation.RIGHT_LEFT -> listOf(right, top, left, top)
            GradientDrawable.Orientation.BR_TL -> listOf(right, bottom, left, top)
            GradientDrawable.Orientation.BOTTOM_TOP -> listOf(left, bottom, left, top)
            GradientDrawable.Orientation.BL_TR -> listOf(left, bottom, right, top)
            GradientDrawable.Orientation.LEFT_RIGHT -> listOf(left, top, right, top)
            GradientDrawable.Orientation.TL_BR -> listOf(left, top, right, bottom)
        }
    }
}
