/*
 * Draws an add-profile tile: a clickable surface holding a plus-icon avatar, with a caption below
 * whose color follows focus. PaladinAddProfileAvatar owns the interaction source, reads focus from
 * it, and passes both to StatelessAddProfile, so one source drives the surface and the focus
 * styling. Sizes, colors and text style come from avatarSizeSpec and avatarColorSpec, read inside
 * AvatarSpecProvider.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.avatar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.zalravio.android.neutron.ds20.ui.compose.components.common.PlatformSurface
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.ds20.ui.icons.R

/**
 * Test tags that UI tests use to find the icon and the caption.
 */
const val PROFILE_ADD_IMAGE = "profile_add_image"
const val PROFILE_ADD_TEXT = "profile_add_text"

@Composable
fun PaladinAddProfileAvatar(
    modifier: Modifier = Modifier,
    label: String = "",
    onClick: () -> Unit,
) {
    AvatarSpecProvider {
        // remember keeps one source across recompositions; the focus state must be collected from
        // the same object handed to the surface.
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        StatelessAddProfile(modifier, label, interactionSource, isFocused, onClick)
    }
}

/**
 * Focus is supplied by the caller, so the defaults render an unfocused tile; passing a source
 * other than the one focus was read from lets styling drift from real focus.
 */
@Composable
fun StatelessAddProfile(
    modifier: Modifier = Modifier,
    label: String = "",
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focused: Boolean = false,
    onClick: () -> Unit = {},
) {
    AvatarSpecProvider {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // For example, a size of 80 and a border of 8 give a focusScale of (80 + 8) / 80 =
            // 1.1.
            PlatformSurface(
                onClick = onClick,
                modifier = modifier,
                interactionSource = interactionSource,
                // Scale so the focused border fits around the avatar
                focusScale = (avatarSizeSpec.size.value + avatarSizeSpec.focusedBorderSize.value) / avatarSizeSpec.size.value,
            ) {
                IconAvatar(modifier = Modifier.testTag(PROFILE_ADD_IMAGE), iconId = R.drawable.ic_add_32dp, focused = focused)
            }

            // An empty label still lays out this Text with its top padding.
            Text(
                text = label,
                modifier = Modifier
                    .semantics {}
                    .testTag(PROFILE_ADD_TEXT)
                    .padding(top = avatarSizeSpec.namePaddingTop),
                color = if (focused) avatarColorSpec.focusedTextColor else avatarColorSpec.defaultTextColor,
                style = avatarSizeSpec.nameTextStyle,
            )
        }
    }
}

@DevicePreview
@Composable
private fun InteractivePreview() {
    AddProfilePreview()
}
