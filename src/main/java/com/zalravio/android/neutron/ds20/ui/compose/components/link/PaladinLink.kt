/*
 * A Compose text link with optional leading and trailing icons that changes color while it has
 * focus. PaladinLink keeps its own interaction source, reads focus from it, and passes both to
 * StatelessPaladinLink, which does all the drawing. The stateless version takes its color and size
 * specs from LinkSpecProvider and lays out icon, text and icon in a row inside a clickable
 * PlatformSurface. Callers that track focus themselves can use the stateless version directly.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.link

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.zalravio.android.neutron.ds20.ui.compose.components.common.PlatformSurface

@Composable
fun PaladinLink(
    modifier: Modifier = Modifier,
    colorStyle: LinkColorStyle,
    sizeStyle: LinkSizeStyle,
    @DrawableRes iconLeftId: Int? = null,
    @DrawableRes iconRightId: Int? = null,
    text: String,
    onClick: () -> Unit = {}
) {
    // remember keeps one source across recompositions, so the surface and the focus collector
    // below watch the same interaction events.
    val interactionSource = remember { MutableInteractionSource() }
    // Turns true while the surface holds focus, and each change recomposes the link with the other
    // color.
    val focused: Boolean by interactionSource.collectIsFocusedAsState()
    StatelessPaladinLink(
        modifier = modifier,
        colorStyle = colorStyle,
        sizeStyle = sizeStyle,
        interactionSource = interactionSource,
        iconLeftId = iconLeftId,
        iconRightId = iconRightId,
        text = text,
        focused = focused,
        onClick = onClick
    )
}

/**
 * focused is taken as given and is not read from interactionSource, so it defaults to false and
 * the color only changes when the caller derives focused from the same source.
 */
@Composable
fun StatelessPaladinLink(
    modifier: Modifier = Modifier,
    colorStyle: LinkColorStyle,
    sizeStyle: LinkSizeStyle,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    @DrawableRes iconLeftId: Int? = null,
    @DrawableRes iconRightId: Int? = null,
    text: String,
    focused: Boolean = false,
    onClick: () -> Unit = {},
) {
    LinkSpecProvider(
        linkColorStyle = colorStyle,
        linkSizeStyle = sizeStyle
    ) {
        PlatformSurface(
            modifier = Modifier.semantics {
                // Marks the link as a button for accessibility services, since it acts on click.
                role = Role.Button
            },
            interactionSource = interactionSource,
            onClick = onClick
        ) {
            // One color tints both icons and the text, so they switch together when focus changes.
            val resolvedColor = if (focused) {
                linkColorSpec.focusedColor
            } else {
                linkColorSpec.color
            }
            val sizeSpec = linkSizeSpec

            // The caller's modifier applies to this row inside the surface, not to the clickable
            // surface itself.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(sizeSpec.spaceBetween),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null id leaves the icon out, and spacedBy only adds gaps between children that
                // are present.
                iconLeftId?.let { leftIcon ->
                    Icon(
                        painter = painterResource(id = leftIcon),
                        contentDescription = null,
                        modifier = Modifier.size(sizeSpec.iconSize),
                        tint = resolvedColor
                    )
                }
                Text(
                    text = text,
                    color = resolvedColor,
                    style = sizeSpec.textStyle
                )
                iconRightId?.let { rightIcon ->
                    Icon(
                        painter = painterResource(id = rightIcon),
                        contentDescription = null,
                        modifier = Modifier.size(sizeSpec.iconSize),
                        tint = resolvedColor
                    )
                }
            }
        }
    }
}

/**
 * Private, so it stays out of the component's public API.
 */
@Composable
private fun StatesPreview() {
    LinkStatePreview()
}

@Composable
private fun InteractivePreview() {
    LinkInteractivePreview()
}
