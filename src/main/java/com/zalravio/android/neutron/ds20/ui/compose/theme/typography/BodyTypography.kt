/*
 * Holds the six body text styles, p1 through p6, as one value a theme can pass around.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme.typography

import androidx.compose.ui.text.TextStyle

/**
 * As a data class it supports copy(), so one style can be swapped while the other five are kept.
 */
data class BodyTypography(
    /**
     * Body 12
     */
    val p1: TextStyle,
    /**
     * Body 14
     */
    val p2: TextStyle,
    /**
     * Body 16
     */
    val p3: TextStyle,
    /**
     * Body 18
     */
    val p4: TextStyle,
    /**
     * Body 24
     */
    val p5: TextStyle,
    /**
     * Body 26
     */
    val p6: TextStyle
)
