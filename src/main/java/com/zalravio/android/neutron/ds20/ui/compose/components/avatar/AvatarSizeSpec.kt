/*
 * Bundles every dimension and text style one avatar size needs into a single immutable value,
 * which composables read through the avatar spec provider.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.avatar

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class AvatarSizeSpec(
    val size: Dp,
    val iconAvatarPadding: Dp,
    val avatarTextStyle: TextStyle,
    val editIconSize: Dp,
    val editIconPadding: Dp,
    val nameTextStyle: TextStyle,
    val namePaddingTop: Dp,
    val avatarTextPaddingBottom: Dp,
    val focusedBorderSize: Dp,
)
