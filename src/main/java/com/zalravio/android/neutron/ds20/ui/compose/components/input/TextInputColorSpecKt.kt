/*
 * Maps each TextInputColorStyle to a TextInputColorSpec by reading the current theme's uiColors,
 * so the mapping has to run in a composable context. The when has no else branch, so a new style
 * fails to compile until it gets a spec here.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.runtime.Composable

import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview

@Composable
internal fun TextInputColorStyle.toSpec(): TextInputColorSpec =
    when (this) {
        TextInputColorStyle.UI_01 -> {
            // Unfocused text uses obj02, which differs from the obj01 used for focused text.
            TextInputColorSpec(
                backgroundColor = uiColors.ui01,
                borderFocusColor = uiColors.interactiveLink,
                errorColor = uiColors.dangerContrast,
                assistiveColor = uiColors.obj02,
                textColor = uiColors.obj02,
                focusedTextColor = uiColors.obj01,
                hintTextColor = uiColors.obj04,
                focusedHintTextColor = uiColors.interactiveLink,
                endIconDefaultColor = uiColors.obj02,
                hintColor = uiColors.obj03,
                cursorColor = uiColors.interactiveLink,
                iconColor = uiColors.obj02
            )
        }

        // This differs from UI_01 only in its ui02 background and its obj01 textColor, so text
        // keeps the same color whether focused or not.
        TextInputColorStyle.UI_02 -> {
            TextInputColorSpec(
                backgroundColor = uiColors.ui02,
                borderFocusColor = uiColors.interactiveLink,
                errorColor = uiColors.dangerContrast,
                assistiveColor = uiColors.obj02,
                textColor = uiColors.obj01,
                focusedTextColor = uiColors.obj01,
                hintTextColor = uiColors.obj04,
                focusedHintTextColor = uiColors.interactiveLink,
                endIconDefaultColor = uiColors.obj02,
                hintColor = uiColors.obj03,
                cursorColor = uiColors.interactiveLink,
                iconColor = uiColors.obj02
            )
        }
    }

@DevicePreview
@Composable
private fun TextInputColorSpecPreview() {
    // This reuses the shared gallery under the DevicePreview annotation.
    PaladinTextInputPreview()
}
