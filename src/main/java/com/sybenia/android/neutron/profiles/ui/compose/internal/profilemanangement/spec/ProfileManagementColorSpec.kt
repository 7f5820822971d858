/*
 * Pairs the color styles for the positive and negative buttons of the profile management screen.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle

data class ProfileManagementColorSpec(
    val positiveButtonColorStyle: ButtonColorStyle,
    val negativeButtonColorStyle: ButtonColorStyle
)
