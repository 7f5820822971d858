package com.zalravio.android.neutron.ds20.ui.compose.components.link

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Size specification for Link component
 */
data class LinkSizeSpec(
    val textStyle: TextStyle,
    val iconSize: Dp,
    val paddingHorizontal: Dp,
    val paddingVertical: Dp,
    val spaceBetween: Dp
)
