/*
 * Collects the text styles and dimensions of an info layout in one immutable value, so a variant
 * can be made with copy from a default.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.infolayout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The margin, padding and size fields are Dp values, and containerButtonsWidth may hold
 * Dp.Unspecified.
 */
data class InfoLayoutSizeSpec(
    val headerTextStyle: TextStyle,
    val bodyTextStyle: TextStyle,
    val headerMarginBottom: Dp,
    val bodyMarginTop: Dp,
    val containerPaddingTop: Dp,
    val containerPaddingBottom: Dp,
    val containerPaddingHorizontal: Dp,
    val iconSize: Dp,
    val iconMarginBottom: Dp,
    val spaceBetweenButtons: Dp,
    val containerButtonsWidth: Dp,
    val containerButtonsPaddingTop: Dp,
    val containerButtonsPaddingBottom: Dp,
    val containerButtonsPaddingHorizontal: Dp,
    val logoWidth: Dp,
    val logoHeight: Dp,
    val logoPaddingTop: Dp,
    val logoPaddingEnd: Dp
)
