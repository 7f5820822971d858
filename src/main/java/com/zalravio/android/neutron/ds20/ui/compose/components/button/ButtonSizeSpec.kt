/*
 * Maps each ButtonSizeStyle to a button's fixed dimensions and text style, which toSpec reads from
 * the heading typography.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline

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

@Composable
fun ButtonSizeStyle.toSpec(): ButtonSizeSpec =
    when (this) {
        ButtonSizeStyle.STD -> ButtonSizeSpec(
            heading.micro.inline,
            48.dp,
            24.dp,
            8.dp,
            4.dp,
            0.dp,
            2.dp,
            8.dp,
            16.dp
        )

        ButtonSizeStyle.SM -> ButtonSizeSpec(
            heading.nano.inline,
            32.dp,
            16.dp,
            8.dp,
            3.dp,
            0.dp,
            2.dp,
            8.dp,
            16.dp
        )
    }

/**
 * Reuses the button state grid so it also renders from this file.
 */
@Preview
@Composable
private fun Preview() {
    ButtonStatePreview()
}
