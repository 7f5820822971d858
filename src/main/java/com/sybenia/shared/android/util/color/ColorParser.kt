package com.sybenia.shared.android.util.color

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Reads colors written as "#RRGGBB" or "#AARRGGBB", or in the short forms that
 * [expandShortHexColor] expands.
 */
class ColorParser {
    /**
     * Null for a missing or malformed color.
     */
    @ColorInt
    fun parse(color: String?): Int? = color?.let {
        try {
            Color.parseColor(expandShortHexColor(it))
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
