/*
 * Contract for building linear gradient drawables from two colors and an orientation, either
 * filled with an optional corner radius or as a stroke with a given width and corner radius.
 */
package com.ralleria.android.neutron.commons.ui

import android.graphics.drawable.GradientDrawable

interface GradientDrawableFactory {
    fun createLinearGradientDrawable(startColor: Int, endColor: Int, direction: GradientDrawable.Orientation, cornerRadius: Int?): GradientDrawable
    fun createLinearGradientStrokeDrawable(
        startColor: Int,
        endColor: Int,
        direction: GradientDrawable.Orientation,
        strokeWidth: Int,
        strokeCornerRadius: Int
    ): LinearStrokeGradientDrawable
}
