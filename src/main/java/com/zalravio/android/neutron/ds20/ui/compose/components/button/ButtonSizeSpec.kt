package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Per-size dimensions and text style that a button is drawn with.
 */
data class ButtonSizeSpec(
    val textStyle: TextStyle,
    val height: Dp,
    val contentPaddingHorizontal: Dp,
    val textToImageMargin: Dp,
    val textBottomMargin: Dp,
    val focusedBorderSize: Dp,
    val disabledBorderSize: Dp,
    val cornerRadius: Dp,
    val iconSize: Dp
)
