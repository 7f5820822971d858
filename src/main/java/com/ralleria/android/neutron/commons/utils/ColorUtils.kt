package com.ralleria.android.neutron.commons.utils

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

private const val LIGHT_COLOR_LUMINANCE_THRESHOLD = 0.5

/**
 * True for a colour light enough that dark content (status bar icons, text) reads on it.
 */
fun @receiver:ColorInt Int.isColorLight(): Boolean =
    ColorUtils.calculateLuminance(this) > LIGHT_COLOR_LUMINANCE_THRESHOLD
