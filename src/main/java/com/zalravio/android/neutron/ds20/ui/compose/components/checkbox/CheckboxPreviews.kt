/*
 * Preview composables that draw StatelessPaladinCheckbox in fixed states inside PaladinTheme, on
 * the theme's uiBg background. The CheckboxAllStatePreview annotation renders a preview twice, on
 * white and on black. One preview draws a grid of every style combination. The other shows each
 * color style checked, hovered and labelled.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * Previews a checkbox composable on a light and a dark background.
 */
@Preview(name = "Light", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(name = "Dark", showBackground = true, backgroundColor = 0xFF000000)
annotation class CheckboxAllStatePreview

/**
 * Every size and color style, unchecked and checked, without and with hover.
 */
@Composable
internal fun PaladinCheckboxAllStatePreview() {
    PaladinTheme {
        // The uiBg background makes the checkboxes show against the theme's own background rather
        // than the preview's.
        Column(
            modifier = Modifier.background(uiColors.uiBg),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One row for each color and size pair, so the grid has colors × sizes rows of four
            // checkboxes.
            CheckboxColorStyle.values().forEach { colorStyle ->
                CheckboxSizeStyle.values().forEach { sizeStyle ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Checked is the outer loop and hover the inner one, so each row reads:
                        // unchecked, unchecked hovered, checked, checked hovered.
                        listOf(false, true).forEach { checked ->
                            listOf(false, true).forEach { hover ->
                                StatelessPaladinCheckbox(
                                    checkboxColorStyle = colorStyle,
                                    checkboxSizeStyle = sizeStyle,
                                    checked = checked,
                                    hover = hover,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each color style checked, hovered and with a "Label" text, stacked without spacing; the size
 * style is left at the checkbox's default.
 */
@Composable
internal fun CheckboxHoverStateTestPreview() {
    PaladinTheme {
        Column(modifier = Modifier.background(uiColors.uiBg)) {
            CheckboxColorStyle.values().forEach { colorStyle ->
                StatelessPaladinCheckbox(checkboxColorStyle = colorStyle, checked = true, hover = true, text = "Label")
            }
        }
    }
}
