/*
 * Holds the color styles for the profile picker's manage and done buttons.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle

internal data class ProfilePickerColorSpec(
    val manageButtonColorStyle: ButtonColorStyle,
    val doneButtonColorStyle: ButtonColorStyle
)
