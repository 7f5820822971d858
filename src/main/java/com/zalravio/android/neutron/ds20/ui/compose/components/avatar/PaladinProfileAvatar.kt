/*
 * Draws a clickable circular avatar with the first character of a name, an optional edit badge in
 * its bottom-end corner, and the name underneath. PaladinProfileAvatar owns the interaction
 * source, turns its focus events into a flag, and passes both to StatelessPaladinProfileAvatar.
 * The avatar surface and the colour choices for the letter and name therefore react to the same
 * focus. Sizes, colours and text style come from avatarSizeSpec and avatarColorSpec, which are
 * read inside the AvatarSpecProvider block.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.zalravio.android.neutron.ds20.ui.compose.components.common.PlatformSurface
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.sybenia.android.neutron.ds20.ui.icons.R

/**
 * Test tags set on the letter avatar and on the name text, so UI tests can find each one.
 */
const val PROFILE_ITEM_AVATAR = "profile_item_avatar"
const val PROFILE_ITEM_NAME = "profile_item_name"

@Composable
fun PaladinProfileAvatar(
    modifier: Modifier = Modifier,
    name: String = "",
    editOptionVisible: Boolean = false,
    onClick: () -> Unit,
) {
    // remember keeps one source across recompositions, so the focus state collected here stays
    // tied to the source the surface reports to.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    StatelessPaladinProfileAvatar(
        modifier = modifier,
        name = name,
        editOptionVisible = editOptionVisible,
        focused = isFocused,
        interactionSource = interactionSource,
        onClick = onClick
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StatelessPaladinProfileAvatar(
    modifier: Modifier = Modifier,
    name: String = "",
    editOptionVisible: Boolean = false,
    focused: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    AvatarSpecProvider {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(contentAlignment = Alignment.BottomEnd) {
                // focusScale grows the avatar by one focused border on each side. For example,
                // size 80 and border 4 give (80 + 8) / 80 = 1.1.
                PlatformSurface(
                    onClick = onClick,
                    modifier = modifier,
                    interactionSource = interactionSource,
                    focusScale = (avatarSizeSpec.size + avatarSizeSpec.focusedBorderSize * 2) / avatarSizeSpec.size
                ) {
                    // A blank or empty name gives an empty letter. Otherwise it is the first
                    // UTF-16 char, and substring cannot fail because the name has at least one
                    // char.
                    val letter = name.takeIf { it.isNotBlank() }?.substring(0, 1) ?: ""
                    LetterAvatar(
                        modifier = Modifier.testTag(PROFILE_ITEM_AVATAR),
                        letter = letter, 
                        isFocused = focused,
                    )
                }
                // Placed at the Box's bottom-end over the surface, with zIndex 1 keeping it on
                // top. A null contentDescription means screen readers skip it.
                if (editOptionVisible) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_edit_16dp),
                        contentDescription = null,
                        modifier = Modifier
                            .size(avatarSizeSpec.editIconSize)
                            .clip(CircleShape)
                            .background(uiColors.imgOverlayInv)
                            .padding(avatarSizeSpec.editIconPadding)
                            .zIndex(1f),
                        tint = uiColors.imgWhite,
                    )
                }
            }

            // In the stateless variant, focused comes only from the caller and defaults to false,
            // so the colour does not change by itself on focus.
            val textColor = if (focused) {
                avatarColorSpec.focusedTextColor
            } else {
                avatarColorSpec.defaultTextColor
            }
            // The name is still laid out when it is empty, and invisibleToUser keeps it out of the
            // accessibility tree.
            Text(
                text = name,
                modifier = Modifier
                    .semantics { invisibleToUser() }
                    .testTag(PROFILE_ITEM_NAME)
                    .padding(
                        start = 0.dp,
                        top = avatarSizeSpec.namePaddingTop,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                color = textColor,
                style = avatarSizeSpec.nameTextStyle
            )
        }
    }
}

@Preview
@Composable
private fun InteractivePreview() {
    AvatarPreview()
}
