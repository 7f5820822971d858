package com.sybenia.shared.android.device

import android.content.Context
import android.graphics.Point

/**
 * Puts the display size in pixels into the given point: as the display is now held when
 * isOriented is true, otherwise in portrait (the shorter side as x), whatever the rotation.
 */
class DisplaySizeProvider(private val context: Context) : (Point, Boolean) -> Unit {

    override fun invoke(size: Point, isOriented: Boolean) {
        val metrics = context.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        if (isOriented) {
            size.set(width, height)
        } else {
            size.set(minOf(width, height), maxOf(width, height))
        }
    }
}
