/*
 * Draws a round icon-only button. PaladinIconButton keeps a MutableInteractionSource, turns its
 * focus and press events into state, and passes that state to StatelessPaladinIconButton. Inside
 * IconButtonSpecProvider, StatelessPaladinIconButton picks the background, content color, border
 * and focus scale from buttonColorSpec and iconButtonSizeSpec, then draws PlatformButton with a
 * tinted ButtonImage. Because the stateless form takes focus and press as parameters, previews can
 * render any state directly.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * The color styles that every button preview shows.
 */
internal val BUTTON_COLOR_STYLES = ButtonColorStyle.values().toList()

/**
 * Lists both size styles in declaration order, STD then SM.
 */
internal val ICON_BUTTON_SIZE_STYLES = IconButtonSizeStyle.values().toList()

/**
 * A round button that shows only an icon.
 */
@Composable
fun PaladinIconButton(
    modifier: Modifier = Modifier,
    buttonSizeStyle: IconButtonSizeStyle,
    buttonColorStyle: ButtonColorStyle,
    @DrawableRes icon: Int,
    isDisabled: Boolean = false,
    onClick: () -> Unit,
) {
    // remember keeps the same source across recompositions; a new source on each pass would lose
    // the focus and press state collected from it.
    val interactionSource = remember { MutableInteractionSource() }
    // These are States, so the button recomposes whenever the source emits a focus or press
    // change.
    val focused by interactionSource.collectIsFocusedAsState()
    val pressed by interactionSource.collectIsPressedAsState()

    // The same source is passed down to PlatformButton, so interactions there feed the states
    // collected above.
    StatelessPaladinIconButton(
        modifier = modifier,
        interactionSource = interactionSource,
        buttonSizeStyle = buttonSizeStyle,
        buttonColorStyle = buttonColorStyle,
        icon = icon,
        isDisabled = isDisabled,
        isFocused = focused,
        isPressed = pressed,
        onClick = onClick,
    )
}

/**
 * Takes the focused and pressed state as parameters.
 *
 * @param showContentBehindTouchTarget false hides the icon while keeping its place.
 */
@Composable
fun StatelessPaladinIconButton(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    buttonSizeStyle: IconButtonSizeStyle = IconButtonSizeStyle.SM,
    buttonColorStyle: ButtonColorStyle = ButtonColorStyle.PRIMARY,
    @DrawableRes icon: Int,
    isDisabled: Boolean = false,
    isFocused: Boolean = false,
    isPressed: Boolean = false,
    showContentBehindTouchTarget: Boolean = true,
    onClick: () -> Unit = {},
) {
    // buttonColorSpec and iconButtonSizeSpec are read inside this provider's content, built from
    // the color and size style given.
    IconButtonSpecProvider(colorStyle = buttonColorStyle, sizeStyle = buttonSizeStyle) {
        // Disabled takes precedence over pressed and focused: a button that is both disabled and
        // focused gets the disabled background.
        val background = when {
            isDisabled -> buttonColorSpec.disabledBackgroundColor
            isPressed || isFocused -> buttonColorSpec.focusedBackgroundColor
            else -> buttonColorSpec.defaultBackgroundColor
        }
        // The content color follows the same precedence, and it tints the icon below.
        val contentColor = when {
            isDisabled -> buttonColorSpec.disabledContentColor
            isPressed || isFocused -> buttonColorSpec.focusedContentColor
            else -> buttonColorSpec.defaultContentColor
        }
        // Only a disabled button has a border; its width comes from the size spec, 2.dp for both
        // styles.
        val border = if (isDisabled) {
            BorderStroke(iconButtonSizeSpec.disabledBorderSize, buttonColorSpec.disabledBorderColor)
        } else {
            null
        }
        // Dp divided by Dp gives a Float ratio. With focusedBorderSize at 0.dp the ratio is 1f; a
        // 4.dp focused border on STD would give 52 / 48, about 1.083.
        val scale = (iconButtonSizeSpec.buttonSize + iconButtonSizeSpec.focusedBorderSize) / iconButtonSizeSpec.buttonSize

        // enabled is the inverse of isDisabled. focused and pressed are passed explicitly, so the
        // stateless form can draw these states without real input.
        PlatformButton(
            modifier = modifier.size(iconButtonSizeSpec.buttonSize),
            focusScale = scale,
            onClick = onClick,
            interactionSource = interactionSource,
            background = background,
            border = border,
            enabled = !isDisabled,
            focused = isFocused,
            pressed = isPressed,
            shape = CircleShape,
        ) {
            // Only this content box turns transparent, so the background, border and click
            // handling of PlatformButton remain.
            Box(
                modifier = Modifier.alpha(if (showContentBehindTouchTarget) 1f else 0f),
                contentAlignment = Alignment.Center,
            ) {
                // The icon size comes from the size spec, 16.dp for both styles, and it is tinted
                // with the contentColor chosen above.
                ButtonImage(iconId = icon, imageSize = iconButtonSizeSpec.iconSize, imageTint = contentColor)
            }
        }
    }
}

/**
 * Renders one PaladinButton for every pair of ButtonSizeStyle and color style.
 */
@Composable
internal fun ButtonInteractivePreviewContent() {
    Column {
        // Size is the outer loop, so the buttons are grouped by size, with every color style under
        // each size.
        ButtonSizeStyle.values().forEach { sizeStyle ->
            BUTTON_COLOR_STYLES.forEach { colorStyle ->
                PaladinButton(sizeStyle = sizeStyle, colorStyle = colorStyle, text = "Text")
            }
        }
    }
}
