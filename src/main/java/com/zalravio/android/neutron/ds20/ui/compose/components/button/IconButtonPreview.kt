/*
 * Renders design-time previews of the icon button as a grid: PreviewContainer walks every size
 * style and every color style and calls a content lambda once for each pair. The state preview
 * fills each cell with three stateless variants, while the interactive preview fills each cell
 * with a single clickable button. Both previews wrap the grid in PaladinTheme.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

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
import com.sybenia.android.neutron.ds20.ui.icons.R

/**
 * Previews the stateless PaladinIconButton in its different states for visual inspection purposes only
 */
@Composable
@Preview
fun IconButtonStatePreview() {
    PaladinTheme {
        // The lambda runs once per size and color pair, so two sizes and three colors, for
        // example, yield six cells.
        PreviewContainer { sizeStyle, colorStyle ->
            EveryStateButtons(
                sizeStyle = sizeStyle,
                colorStyle = colorStyle,
            )
        }
    }
}

/**
 * Previews the interactive PaladinIconButton for visual inspection purposes only
 */
@Composable
@Preview
fun IconButtonInteractivePreview() {
    PaladinTheme {
        // Each cell holds a single button whose click handler does nothing.
        PreviewContainer { sizeStyle, colorStyle ->
            PaladinIconButton(
                buttonSizeStyle = sizeStyle,
                buttonColorStyle = colorStyle,
                icon = R.drawable.ic_browse_16dp,
                onClick = {},
            )
        }
    }
}

/**
 * Lays out one column per size style, each holding the content for every color style.
 */
@Composable
private fun PreviewContainer(
    content: @Composable (IconButtonSizeStyle, ButtonColorStyle) -> Unit,
) {
    // Size styles run left to right, 30dp apart, over the uiBg background with 16dp of padding.
    // Within each column, color styles stack 16dp apart in list order.
    Row(
        modifier =
            Modifier
                .background(color = uiColors.uiBg)
                .padding(16.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(30.dp),
        verticalAlignment = Alignment.Top,
    ) {
        ICON_BUTTON_SIZE_STYLES.forEach { buttonSizeStyle ->
            Column(
                verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                BUTTON_COLOR_STYLES.forEach { buttonColorStyle ->
                    content(buttonSizeStyle, buttonColorStyle)
                }
            }
        }
    }
}

/**
 * Emits three buttons with no layout of its own, so they stack inside the caller's Column with its
 * 16dp spacing. They show the default state, a disabled one, and one with
 * showContentBehindTouchTarget turned off.
 */
@Composable
private fun EveryStateButtons(
    sizeStyle: IconButtonSizeStyle,
    colorStyle: ButtonColorStyle,
) {
    StatelessPaladinIconButton(
        buttonSizeStyle = sizeStyle,
        buttonColorStyle = colorStyle,
        icon = R.drawable.ic_browse_16dp,
    )

    StatelessPaladinIconButton(
        buttonSizeStyle = sizeStyle,
        buttonColorStyle = colorStyle,
        icon = R.drawable.ic_browse_16dp,
        isDisabled = true,
    )

    StatelessPaladinIconButton(
        buttonSizeStyle = sizeStyle,
        buttonColorStyle = colorStyle,
        icon = R.drawable.ic_browse_16dp,
        showContentBehindTouchTarget = false,
    )
}
