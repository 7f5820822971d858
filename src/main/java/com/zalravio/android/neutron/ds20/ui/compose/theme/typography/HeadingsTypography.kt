package com.zalravio.android.neutron.ds20.ui.compose.theme.typography

import androidx.compose.ui.text.TextStyle

/**
 * Slots run from pico to exa by rising size, 12px to 76px, and data-class equality compares all
 * ten styles.
 */
data class HeadingsTypography(
    /**
     * 12px, semibold 600 (min size)
     */
    val pico: TextStyle,
    /**
     * 14px, semibold 600
     */
    val nano: TextStyle,
    /**
     * 16px, semibold 600
     */
    val micro: TextStyle,
    /**
     * 18px, semibold 600
     */
    val milli: TextStyle,
    /**
     * 24px semibold 600
     */
    val kilo: TextStyle,
    /**
     * 28px semibold 600
     */
    val mega: TextStyle,
    /**
     * 36px bold 700
     */
    val giga: TextStyle,
    /**
     * 42px bold 700
     */
    val tera: TextStyle,
    /**
     * 54px bold 700
     */
    val peta: TextStyle,
    /**
     * 76px bold 700 (max size)
     */
    val exa: TextStyle
)
