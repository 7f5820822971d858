/*
 * Supplies the picker's default size and color specs. Both are plain functions rather than values,
 * so each call builds and returns a new spec object instead of sharing one instance.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle

/**
 * The size spec read where no ProfilePickerSpecProvider is above: the phone sizes, with the
 * default text style.
 */
internal fun localPickerSizeSpecDefault(): ProfilePickerSizeSpec = ProfilePickerSizeSpec(
    titleMarginBottom = 32.dp,
    titleMarginTop = 24.dp,
    titleTextStyle = TextStyle.Default,
    gridWidth = 244.dp,
    gridMarginVertical = 0.dp,
    gridContentPaddingBottom = 80.dp,
    gridContentPaddingHorizontal = 4.dp,
    itemsSpacingHorizontal = 36.dp,
    itemsSpacingVertical = 24.dp,
    manageButtonSizeStyle = ButtonSizeStyle.SM,
    doneButtonSizeStyle = ButtonSizeStyle.SM,
    buttonMarginBottom = 40.dp,
    buttonMarginTop = 32.dp,
    bottomGradientHeight = 120.dp,
)

/**
 * In the default colors, the done button takes the primary style and the manage button takes the
 * secondary style; a new ProfilePickerColorSpec is built on every call.
 */
internal fun localPickerColorSpecDefault(): ProfilePickerColorSpec = ProfilePickerColorSpec(
    manageButtonColorStyle = ButtonColorStyle.SECONDARY,
    doneButtonColorStyle = ButtonColorStyle.PRIMARY,
)
