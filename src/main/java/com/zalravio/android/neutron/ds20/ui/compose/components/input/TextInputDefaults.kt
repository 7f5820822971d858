/*
 * Builds fallback sizes and colors for a text input from the default typography and the DEFAULT
 * palette of PaladinResources, without reading any composition local. Each call returns a new
 * spec. In the size spec, paddingTop 26 plus paddingBottom 14 take 40 of the 64 dp height. The
 * color spec takes every color from the one default palette.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinResources
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.defaultBodyTypography
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.defaultHeadingsTypography
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline

/**
 * Outside TextInputSpecProvider a text input has the sizes of createTextInputSizeSpec, with the
 * default typography.
 */
internal fun textInputSizeSpecDefault(): TextInputSizeSpec = TextInputSizeSpec(
    height = 64.dp,
    paddingStart = 16.dp,
    paddingEnd = 8.dp,
    paddingTop = 26.dp,
    paddingBottom = 14.dp,
    textStyle = defaultBodyTypography.p3.inline,
    hintStyle = defaultBodyTypography.p3.inline,
    floatingHintStyle = defaultHeadingsTypography.pico,
    hintMarginTop = 24.dp,
    floatingHintMarginTop = 10.dp,
    errorStyle = defaultBodyTypography.p1,
    assistiveStyle = defaultBodyTypography.p1,
    errorPaddingTop = 4.dp,
    assistivePaddingTop = 2.dp,
    borderWidth = 2.dp,
    cornerRadius = 4.dp,
    endIconPadding = 8.dp,
)

/**
 * Outside TextInputSpecProvider a text input has the UI_01 colors of the default palette.
 */
internal fun textInputColorSpecDefault(): TextInputColorSpec = with(PaladinResources.DEFAULT.colors) {
    // Focus border, cursor and focused hint all use interactiveLink, so they change together with
    // the palette. Unfocused text and the end icon share obj02.
    TextInputColorSpec(
        backgroundColor = ui01,
        borderFocusColor = interactiveLink,
        errorColor = dangerContrast,
        assistiveColor = obj02,
        textColor = obj02,
        focusedTextColor = obj01,
        hintTextColor = obj04,
        focusedHintTextColor = interactiveLink,
        endIconDefaultColor = obj02,
        hintColor = obj03,
        cursorColor = interactiveLink,
        iconColor = obj02
    )
}
