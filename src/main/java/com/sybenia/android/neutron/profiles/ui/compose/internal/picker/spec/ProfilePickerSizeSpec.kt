/*
 * Holds one set of layout measurements for the profile picker screen: title margins and text
 * style, grid width and spacing, button size styles and the bottom gradient height.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle

/**
 * Plain value holder with no logic; every field must be supplied, and a Dp field may carry
 * Dp.Unspecified, as the tablet spec does for the gradient height.
 */
data class ProfilePickerSizeSpec(
    val titleMarginBottom: Dp,
    val titleMarginTop: Dp,
    val titleTextStyle: TextStyle,
    val gridWidth: Dp,
    val gridMarginVertical: Dp,
    val gridContentPaddingBottom: Dp,
    val gridContentPaddingHorizontal: Dp,
    val itemsSpacingHorizontal: Dp,
    val itemsSpacingVertical: Dp,
    val manageButtonSizeStyle: ButtonSizeStyle,
    val doneButtonSizeStyle: ButtonSizeStyle,
    val buttonMarginBottom: Dp,
    val buttonMarginTop: Dp,
    val bottomGradientHeight: Dp,
)
