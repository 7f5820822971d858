/*
 * Maps each icon button size to its dimensions. STD gives a 48.dp button and SM a 32.dp button;
 * both use a 16.dp icon, no focused border, and a 2.dp border when disabled.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.ui.unit.dp

/**
 * Adding a value fails compilation until toSpec gains a matching branch.
 */
enum class IconButtonSizeStyle { STD, SM }

/**
 * This when has no else branch, so a new enum value has to get its own spec here.
 */
fun IconButtonSizeStyle.toSpec(): IconButtonSizeSpec = when (this) {
    // PaladinIconButton's focus scale is (48 + 0) / 48 = 1, so an STD button does not grow when
    // focused.
    IconButtonSizeStyle.STD -> IconButtonSizeSpec(
        buttonSize = 48.dp,
        iconSize = 16.dp,
        focusedBorderSize = 0.dp,
        disabledBorderSize = 2.dp,
    )

    // For SM the scale is likewise (32 + 0) / 32 = 1.
    IconButtonSizeStyle.SM -> IconButtonSizeSpec(
        buttonSize = 32.dp,
        iconSize = 16.dp,
        focusedBorderSize = 0.dp,
        disabledBorderSize = 2.dp,
    )
}
