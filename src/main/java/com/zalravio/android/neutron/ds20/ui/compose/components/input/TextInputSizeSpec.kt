/*
 * Gathers every size, padding and text style a text input needs into one value. That lets a single
 * spec be handed down the tree through a composition local.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Being a data class, two specs with equal fields compare equal. The hint's style and top margin
 * each come as a resting and a floating pair.
 */
data class TextInputSizeSpec(
    val height: Dp,
    val paddingStart: Dp,
    val paddingEnd: Dp,
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val textStyle: TextStyle,
    val hintStyle: TextStyle,
    val floatingHintStyle: TextStyle,
    val hintMarginTop: Dp,
    val floatingHintMarginTop: Dp,
    val errorStyle: TextStyle,
    val assistiveStyle: TextStyle,
    val errorPaddingTop: Dp,
    val assistivePaddingTop: Dp,
    val borderWidth: Dp,
    val cornerRadius: Dp,
    val endIconPadding: Dp,
)
