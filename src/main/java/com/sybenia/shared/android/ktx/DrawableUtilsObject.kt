/*
 * Lets Java callers reach the Drawable extension functions as static methods; @JvmStatic makes
 * each a real static method instead of one reached through INSTANCE.
 */
package com.sybenia.shared.android.ktx

import android.graphics.drawable.Drawable

/**
 * The drawable helpers of DrawableUtils.kt, called as DrawableUtils.name(drawable, ...).
 */
object DrawableUtils {
    @JvmStatic
    fun setColorFilterSrcAtop(drawable: Drawable, color: Int) = drawable.setColorFilterSrcAtop(color)

    @JvmStatic
    fun rotate(drawable: Drawable, angle: Float?): Drawable = drawable.rotate(angle)

    @JvmStatic
    fun setSize(drawable: Drawable, width: Float, height: Float): Drawable = drawable.setSize(width, height)
}
