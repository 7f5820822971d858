/*
 * Builds design-time Compose previews of the buttons inside PaladinTheme. ButtonStatePreview
 * passes EveryStateButtons as the cell lambda to PreviewContainer. PreviewContainer lays out one
 * column per ButtonSizeStyle value and calls the lambda once per entry of BUTTON_COLOR_STYLES.
 * ButtonInteractivePreview only wraps ButtonInteractivePreviewContent in the theme.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

@Preview
@Composable
fun ButtonStatePreview() {
    PaladinTheme {
        // The grid has one cell per pairing of size and colour style, and each cell is a stack of
        // three buttons.
        PreviewContainer { sizeStyle, colorStyle ->
            EveryStateButtons(sizeStyle, colorStyle)
        }
    }
}

@Preview
@Composable
fun ButtonInteractivePreview() {
    PaladinTheme {
        ButtonInteractivePreviewContent()
    }
}

/**
 * Takes the cell content as a lambda so the same size-by-colour grid can host any set of buttons;
 * the order of values() sets the column order from left to right.
 */
@Composable
@VisibleForTesting
private fun PreviewContainer(content: @Composable (ButtonSizeStyle, ButtonColorStyle) -> Unit) {

    // Size columns sit 40dp apart and are top-aligned, so columns of different button heights line
    // up at the top.
    Row(
        Modifier
            .background(uiColors.uiBg)
            .padding(16.dp), horizontalArrangement = Arrangement.Absolute.spacedBy(
            40.dp
        ), verticalAlignment = Alignment.Top
    ) {

        // Every sizing column
        ButtonSizeStyle.values().forEach { weight ->
            Column(
                verticalArrangement = Arrangement.Absolute.spacedBy(
                    16.dp
                ),
                horizontalAlignment = Alignment.Start
            ) {

                // One button in every style
                BUTTON_COLOR_STYLES.forEach { color ->
                    content(
                        weight, color
                    )
                }
            }
        }
    }
}


/**
 * Uses the same text and left icon on all three buttons, so only the state differs: default,
 * focused = true, then enabled = false.
 */
@VisibleForTesting
@Composable
private fun EveryStateButtons(sizeStyle: ButtonSizeStyle, colorStyle: ButtonColorStyle) {

    StatelessPaladinButton(
        sizeStyle = sizeStyle,
        colorStyle = colorStyle,
        text = "Text",
        iconLeftId = com.sybenia.android.neutron.ds20.ui.icons.R.drawable.ic_play_fill_16dp
    )
    StatelessPaladinButton(
        sizeStyle = sizeStyle,
        colorStyle = colorStyle,
        text = "Text",
        iconLeftId = com.sybenia.android.neutron.ds20.ui.icons.R.drawable.ic_play_fill_16dp,
        focused = true
    )
    StatelessPaladinButton(
        sizeStyle = sizeStyle,
        colorStyle = colorStyle,
        text = "Text",
        iconLeftId = com.sybenia.android.neutron.ds20.ui.icons.R.drawable.ic_play_fill_16dp,
        enabled = false
    )
}
