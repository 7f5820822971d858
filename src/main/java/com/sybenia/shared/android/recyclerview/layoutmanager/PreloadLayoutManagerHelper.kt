/*
 * Measures the screen length in pixels along a RecyclerView scroll axis, for use as preload extra
 * layout space. The context overload picks its source by API level. On R and later it takes the
 * current window bounds. Earlier, it fills DisplayMetrics from the default display. Both paths
 * return the width for HORIZONTAL and the height for any other orientation value.
 */
package com.sybenia.shared.android.recyclerview.layoutmanager

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.shared.android.ktx.windowManager

/**
 * Returns the screen size along the given orientation, used as extra layout space for preloading.
 */
@Suppress("DEPRECATION")
fun calculateExtraLayoutSpace(context: Context, orientation: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = context.windowManager.currentWindowMetrics
        val displayMetrics = windowMetrics.bounds
        calculateExtraLayoutSpace(orientation, displayMetrics)
    } else {
        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        calculateExtraLayoutSpacePreR(orientation, displayMetrics)
    }
}

/**
 * Example: 1080x2400 bounds give 1080 for HORIZONTAL and 2400 for VERTICAL or any other value.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun calculateExtraLayoutSpace(orientation: Int, bounds: Rect): Int {
    return if (orientation == RecyclerView.HORIZONTAL) {
        bounds.width()
    } else {
        bounds.height()
    }
}

@Suppress("DEPRECATION")
fun calculateExtraLayoutSpacePreR(orientation: Int, displayMetrics: DisplayMetrics): Int {
    return if (orientation == RecyclerView.HORIZONTAL) {
        displayMetrics.widthPixels
    } else {
        displayMetrics.heightPixels
    }
}
