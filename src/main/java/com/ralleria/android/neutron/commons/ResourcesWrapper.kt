/*
 * Wraps Android Resources so that callers fetch resource values by id through one object instead
 * of calling the extension helpers themselves. Each method delegates directly, either to a
 * Resources method or to a shared extension function. Two overloads compute a share of the screen
 * width in pixels: one from a fraction resource and one from a raw float.
 */
package com.ralleria.android.neutron.commons

import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FractionRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import com.sybenia.shared.android.ktx.drawableExists
import com.sybenia.shared.android.ktx.fractionOfScreenWidth
import com.sybenia.shared.android.ktx.getColorCompat
import com.sybenia.shared.android.ktx.getFloatCompat
import com.sybenia.shared.android.ktx.getFractionOfScreenWidth
import com.sybenia.shared.android.ktx.getPercent

class ResourcesWrapper(private val resources: Resources) {

    fun getFractionOfScreenWidth(@FractionRes fractionResId: Int): Int = resources.getFractionOfScreenWidth(fractionResId)

    fun getFractionOfScreenWidth(fraction: Float): Int = resources.fractionOfScreenWidth(fraction)

    fun getPercent(@FractionRes fractionResId: Int): Float = resources.getPercent(fractionResId)

    fun getInteger(@IntegerRes intResId: Int): Int = resources.getInteger(intResId)

    fun getFloat(@DimenRes floatResId: Int): Float = resources.getFloatCompat(floatResId)

    /**
     * Rounds the dimension to whole pixels, and a non-zero dimension never rounds to zero.
     */
    fun getSizeInPx(@DimenRes dimenResId: Int): Int = resources.getDimensionPixelSize(dimenResId)

    /**
     * The format arguments are passed through to Resources for formatting.
     */
    fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String = resources.getString(stringId, *formatArgs)

    @ColorInt
    fun getColor(@ColorRes colorResId: Int): Int = resources.getColorCompat(colorResId)

    fun drawableExists(@DrawableRes drawableResId: Int): Boolean = resources.drawableExists(drawableResId)
}
