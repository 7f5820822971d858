/*
 * Draws a circular avatar that shows one drawable icon, with background and border colors chosen
 * by a focus flag. PaladinIconAvatar runs IconAvatar inside AvatarSpecProvider, and IconAvatar
 * reads its colors from avatarColorSpec and its size and inner padding from avatarSizeSpec. The
 * previews render the unfocused and focused states under PaladinTheme.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.sybenia.android.neutron.ds20.ui.icons.R
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

@Composable
fun PaladinIconAvatar(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    focused: Boolean,
) = AvatarSpecProvider {
    IconAvatar(modifier, iconId, focused)
}

@Composable
fun IconAvatar(modifier: Modifier, iconId: Int, focused: Boolean) {
    // The focus flag picks both colors together, so the background and border always come from the
    // same state.
    val iconAvatarBackgroundColor =
        if (focused) avatarColorSpec.iconAvatarFocusedColor else avatarColorSpec.iconAvatarDefaultColor
    val iconAvatarBorderColor =
        if (focused) avatarColorSpec.iconAvatarFocusedBorderColor else avatarColorSpec.iconAvatarDefaultBorderColor
    // Clipping comes first so the background fills a circle, and padding follows size, so it
    // insets the icon inside the fixed circle without growing it. The null description marks the
    // icon as decorative.
    Icon(
        painter = painterResource(iconId),
        contentDescription = null,
        modifier = modifier
            .clip(CircleShape)
            .background(iconAvatarBackgroundColor)
            .border(2.dp, iconAvatarBorderColor, CircleShape)
            .size(avatarSizeSpec.size)
            .padding(avatarSizeSpec.iconAvatarPadding)
            .testTag("profile_add_image"),
        tint = uiColors.interactive02Obj,
    )
}

@Composable
private fun Preview() = PaladinTheme {
    PaladinIconAvatar(
        iconId = R.drawable.ds_poster_placeholder_avatar,
        focused = false,
    )
}

@Composable
private fun FocusedPreview() = PaladinTheme {
    PaladinIconAvatar(
        iconId = R.drawable.ic_carousel_try_it_free,
        focused = true,
    )
}
