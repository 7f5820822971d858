/*
 * Holds the width, paddings, title text style, top margins, button spacing and separate positive
 * and negative button size styles for the profile management screen, bundled in one immutable data
 * class.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle

data class ProfileManagementSizeSpec(
    val width: Dp,
    val paddingHorizontal: Dp,
    val paddingBottom: Dp,
    val paddingTop: Dp,
    val titleStyle: TextStyle,
    val avatarMarginTop: Dp,
    val inputMarginTop: Dp,
    val positiveButtonSizeStyle: ButtonSizeStyle,
    val negativeButtonSizeStyle: ButtonSizeStyle,
    val buttonsMarginTop: Dp,
    val buttonsSpaceBetween: Dp
)
