/*
 * Holds the management screen's default specs as top-level vals, so each is built once, when the
 * file's class is first loaded. Every reader then shares that same instance.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle

/**
 * The size spec read where no provider is above: the provided sizes, with the default text style.
 */
val LocalProfileManagementSizeSpecDefault = ProfileManagementSizeSpec(
    width = 320.dp,
    paddingHorizontal = 30.dp,
    paddingBottom = 32.dp,
    paddingTop = 24.dp,
    titleStyle = TextStyle.Default,
    avatarMarginTop = 32.dp,
    inputMarginTop = 32.dp,
    positiveButtonSizeStyle = ButtonSizeStyle.STD,
    negativeButtonSizeStyle = ButtonSizeStyle.STD,
    buttonsMarginTop = 56.dp,
    buttonsSpaceBetween = 16.dp,
)

/**
 * The positive action takes the primary color style and the negative action the secondary one,
 * built once and shared like the size spec.
 */
val LocalProfileManagementColorSpecDefault = ProfileManagementColorSpec(
    positiveButtonColorStyle = ButtonColorStyle.PRIMARY,
    negativeButtonColorStyle = ButtonColorStyle.SECONDARY,
)
