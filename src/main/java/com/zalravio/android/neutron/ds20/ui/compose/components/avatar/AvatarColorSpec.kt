/*
 * Holds the nine colors that avatars use, each in a default and a focused variant.
 * createAvatarColorSpec fills them from the theme's uiColors and from the profileAvatar background
 * values. LetterAvatar reads the letter avatar fields through avatarColorSpec.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * The colors of the avatars and of the names below them, by focus.
 */
data class AvatarColorSpec(
    val iconAvatarDefaultColor: Color,
    val iconAvatarFocusedColor: Color,
    val iconAvatarDefaultBorderColor: Color,
    val iconAvatarFocusedBorderColor: Color,
    val letterAvatarDefaultColor: Color,
    val letterAvatarFocusedColor: Color,
    val letterColor: Color,
    val defaultTextColor: Color,
    val focusedTextColor: Color,
)

@Composable
internal fun createAvatarColorSpec() = AvatarColorSpec(
    iconAvatarDefaultColor = uiColors.ui02,
    iconAvatarFocusedColor = uiColors.ui03,
    iconAvatarDefaultBorderColor = uiColors.ui03,
    iconAvatarFocusedBorderColor = uiColors.obj01,
    letterAvatarDefaultColor = profileAvatarBackground,
    letterAvatarFocusedColor = profileAvatarFocusedBackground,
    letterColor = uiColors.imgWhite,
    defaultTextColor = uiColors.obj02,
    focusedTextColor = uiColors.obj01,
)
