/*
 * Wraps another drawable so that drawable-state changes reach a listener. Drawing and bounds are
 * passed on to the inner drawable, while alpha and color filters are ignored. Each state change
 * reports the current inner drawable together with the new state.
 */
package com.sybenia.shared.android.glide.internal

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import kotlin.ReplaceWith
import kotlin.properties.Delegates

class ViewStateInterceptor(drawable: Drawable?) : Drawable() {

    var listener: OnViewStateChangeListener? = null

    /**
     * Swapping the inner drawable invalidates the wrapper so it is redrawn.
     */
    var innerDrawable: Drawable? by Delegates.observable(drawable) { _, _, _ -> invalidateSelf() }

    override fun draw(canvas: Canvas) {
        innerDrawable
            ?.takeIf(::canDraw)
            ?.draw(canvas)
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        innerDrawable?.bounds = bounds
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // The inner drawable copies the bounds only after super has stored them, so both overloads
        // keep the wrapper and the inner drawable equal.
        innerDrawable?.bounds = bounds
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java", ReplaceWith("innerDrawable?.opacity ?: PixelFormat.TRANSPARENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = innerDrawable?.opacity ?: PixelFormat.TRANSPARENT

    /**
     * Reporting itself as stateful makes the view pass state changes to it. onStateChange returns
     * true even when there is no inner drawable and the listener is skipped.
     */
    override fun isStateful(): Boolean = true

    override fun onStateChange(state: IntArray): Boolean {
        val drawable = innerDrawable
        if (drawable != null) {
            listener?.onViewStateChanged(drawable, state)
        }
        return true
    }

    fun changeState(state: IntArray) {
        onStateChange(state)
    }

    // A recycled bitmap can't be drawn; any other drawable can.
    private fun canDraw(drawable: Drawable) = (drawable as? BitmapDrawable)?.bitmap?.isRecycled != true
}
