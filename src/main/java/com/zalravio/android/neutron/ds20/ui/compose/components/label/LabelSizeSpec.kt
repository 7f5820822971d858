/*
 * Holds the text style and dimensions a label is laid out with.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class LabelSizeSpec(
    val textStyle: TextStyle,
    val radius: Dp,
    val imageSpacing: Dp,
    val horizontalPadding: Dp,
    val textTopPadding: Dp,
    val textBottomPadding: Dp,
    val imageWidth: Dp,
    val imageHeight: Dp
)
