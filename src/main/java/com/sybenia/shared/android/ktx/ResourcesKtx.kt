package com.sybenia.shared.android.ktx

import android.content.ContentResolver
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.Resources.NotFoundException
import android.content.res.Resources.Theme
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FractionRes
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

/**
 * A base of 1 makes getFraction return the plain value: 50% yields 0.5.
 */
private const val PARENT_BASE = 1

/**
 * Return true if the configuration is in landscape
 */
fun Resources?.isLandscapeOrientation() = this?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Return true if the configuration is in portrait
 */
fun Resources?.isPortraitOrientation() = this?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Return color by id from context resources.
 */
fun Resources.getColorCompat(@ColorRes id: Int, theme: Theme? = null): Int = ResourcesCompat.getColor(this, id, theme)

/**
 * Return drawable by id from resources.
 */
fun Resources.getDrawableCompat(@DrawableRes id: Int, theme: Theme? = null): Drawable =
    checkNotNull(ResourcesCompat.getDrawable(this, id, theme))

/**
 * Only NotFoundException counts as absent; other failures propagate. The drawable is fully loaded
 * just to test for it.
 */
fun Resources.drawableExists(id: Int) = try {
    ResourcesCompat.getDrawable(this, id, null)
    true
} catch (e: NotFoundException) {
    false
}

/**
 * References are resolved first. TypedValue.float reinterprets the raw data bits, so the resource
 * should hold a plain float.
 */
fun Resources.getFloatDimension(@DimenRes id: Int): Float = TypedValue().apply {
    getValue(id, this, true)
}.float

/**
 * Return drawable URI
 */
fun Resources.getDrawableUri(@DrawableRes resId: Int): String = Uri.Builder()
    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
    .authority(getResourcePackageName(resId))
    .appendPath(getResourceTypeName(resId))
    .appendPath(getResourceEntryName(resId))
    .build()
    .toString()

/**
 * Convert dp values to pixel
 */
fun Resources.pxFromDp(dp: Float) = (dp * displayMetrics.density).roundToInt()

/**
 * Get Float from resources.
 */
fun Resources.getFloatCompat(@DimenRes floatResId: Int) =
    when {
        // Resources.getFloat exists only from API 29. Older versions read the TypedValue the same
        // way as getFloatDimension.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> getFloat(floatResId)
        else -> TypedValue().apply {
            getValue(floatResId, this, true)
        }.float
    }

fun Resources.getColorArray(@ArrayRes arrayResId: Int): IntArray {
    val typedArray = obtainTypedArray(arrayResId)
    try {
        // Entries that are not colors give 0. An empty array gives an empty IntArray.
        return (0 until typedArray.length())
            .map { typedArray.getColor(it, 0) }
            .toIntArray()
    } finally {
        // Recycling in finally returns the TypedArray even if getColor throws.
        typedArray.recycle()
    }
}

/**
 * Return the fraction of the screen width
 */
fun Resources.fractionOfScreenWidth(fraction: Float) = (fraction * displayMetrics.widthPixels).roundToInt()

/**
 * Return the fraction of the screen height
 */
fun Resources.fractionOfScreenHeight(fraction: Float) = (fraction * displayMetrics.heightPixels).roundToInt()

/**
 * Return the fraction of the shortest edge of the screen
 */
fun Resources.fractionOfShortEdgeOfScreen(fraction: Float) = (fraction * shorterScreenEdge).roundToInt()

/**
 * Return the shorter edge of the screen
 */
private val Resources.shorterScreenEdge get() = minOf(displayMetrics.widthPixels, displayMetrics.heightPixels)

/**
 * Returns the percent defined by [fractionRes]
 */
fun Resources.getPercent(@FractionRes fractionRes: Int): Float = getFraction(fractionRes, PARENT_BASE, PARENT_BASE)

/**
 * Return the percent of the screen defined by [fractionRes]
 */
fun Resources.getFractionOfScreenWidth(@FractionRes fractionRes: Int?): Int = fractionRes
    ?.forValidResourceId { id ->
        getFraction(id, displayMetrics.widthPixels, PARENT_BASE).roundToInt()
    } ?: 0

/**
 * Invokes [block] only for a positive resource id, otherwise returns null
 */
private fun <R> Int?.forValidResourceId(block: (Int) -> R): R? =
    if (this != null && this > 0) block(this) else null
