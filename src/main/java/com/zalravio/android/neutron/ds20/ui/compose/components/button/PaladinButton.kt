/*
 * Renders a design-system button in Compose. The stateful entry point owns an interaction source,
 * turns its focus and press flows into booleans, and hands everything to a stateless variant that
 * can also be driven with fixed pressed and focused values. The stateless variant reads color and
 * size specs inside ButtonSpecProvider's scope and picks the background, border, height, shape and
 * a focus scale for PlatformButton. Its content is a Box that stacks an optional inline spinner
 * with a row holding a left icon, single-line text and a right icon.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.zalravio.android.neutron.ds20.ui.compose.components.spinner.PaladinSpinner
import com.zalravio.android.neutron.ds20.ui.compose.components.spinner.SpinnerStyle

@Composable
fun PaladinButton(
    modifier: Modifier = Modifier,
    sizeStyle: ButtonSizeStyle,
    colorStyle: ButtonColorStyle,
    text: String,
    iconLeftId: Int? = null,
    iconRightId: Int? = null,
    preloadingVisible: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Remembered so the same source survives recomposition; that instance is passed to
    // PlatformButton, so the focus and press states collected below come from the source it is
    // given.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val pressed by interactionSource.collectIsPressedAsState()

    StatelessPaladinButton(
        modifier, interactionSource, sizeStyle, colorStyle, text,
        iconLeftId, iconRightId, preloadingVisible, enabled, pressed, focused, onClick
    )
}

//Stateless variant of PaladinButton that takes the pressed and focused state as parameters.
@Composable
fun StatelessPaladinButton(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    sizeStyle: ButtonSizeStyle = ButtonSizeStyle.SM,
    colorStyle: ButtonColorStyle = ButtonColorStyle.PRIMARY,
    text: String = "Text",
    iconLeftId: Int? = null,
    iconRightId: Int? = null,
    preloadingVisible: Boolean = false,
    enabled: Boolean = true,
    pressed: Boolean = false,
    focused: Boolean = false,
    onClick: () -> Unit = {}
) {
    ButtonSpecProvider(colorStyle = colorStyle, sizeStyle = sizeStyle) {
        val backgroundColor = when {
            // Disabled wins over every other state, and pressed and focused share the focused
            // background, so there is no separate pressed color.
            !enabled -> buttonColorSpec.disabledBackgroundColor
            pressed -> buttonColorSpec.focusedBackgroundColor
            focused -> buttonColorSpec.focusedBackgroundColor
            else -> buttonColorSpec.defaultBackgroundColor
        }
        // Only a disabled button gets a border; an enabled one has none whether or not it is
        // focused.
        val border =
            if (!enabled) BorderStroke(
                buttonSizeSpec.disabledBorderSize,
                buttonColorSpec.disabledBorderColor
            )
            else null

        // Merging descendants makes the icon and text nodes read as one accessibility element.
        val componentModifier = modifier
            .height(buttonSizeSpec.height)
            .semantics(mergeDescendants = true) {}

        //Ratio of the button height including the focused border to the plain height
        val buttonScale =
            (buttonSizeSpec.height + buttonSizeSpec.focusedBorderSize) / buttonSizeSpec.height
        val buttonShape = RoundedCornerShape(buttonSizeSpec.cornerRadius)

        PlatformButton(
            focusScale = buttonScale,
            modifier = componentModifier,
            onClick = onClick,
            interactionSource = interactionSource,
            background = backgroundColor,
            border = border,
            enabled = enabled,
            focused = focused,
            pressed = pressed,
            shape = buttonShape
        ) {
            Box {
                // The spinner and the content row overlap in the Box; while preloading the row is
                // transparent, so only the spinner shows.
                if (preloadingVisible) {
                    PaladinSpinner(SpinnerStyle.INLINE)
                }
                ButtonContent(
                    modifier = Modifier,
                    text,
                    iconLeftId,
                    iconRightId,
                    preloadingVisible,
                    enabled,
                    focused,
                    pressed
                )
            }
        }
    }
}

@Composable
internal fun ButtonContent(
    modifier: Modifier,
    text: String,
    iconLeftId: Int?,
    iconRightId: Int?,
    preloadingVisible: Boolean,
    enabled: Boolean,
    focused: Boolean,
    pressed: Boolean
) {

    val verticalAlignment = Alignment.CenterVertically
    // Absolute arrangement ignores layout direction, so the left icon stays on the left even in
    // right-to-left locales; the spacing applies only between present children.
    val horizontalArrangement =
        Arrangement.Absolute.spacedBy(buttonSizeSpec.textToImageMargin, Alignment.CenterHorizontally)

    Row(
        modifier
            .padding(horizontal = buttonSizeSpec.contentPaddingHorizontal)
            .alpha(if (preloadingVisible) 0.0f else 1.0f),
        verticalAlignment = verticalAlignment,
        horizontalArrangement = horizontalArrangement,
    ) {
        // Focused is tested before pressed here, unlike the background, but both map to the same
        // color, so the order has no effect.
        val contentColor = when {
            !enabled -> buttonColorSpec.disabledContentColor
            focused -> buttonColorSpec.focusedContentColor
            pressed -> buttonColorSpec.focusedContentColor
            else -> buttonColorSpec.defaultContentColor
        }

        // The icon is drawn only when an id is given; a null id leaves just the text, with no
        // spacing reserved.
        iconLeftId?.let {
            ButtonImage(
                iconId = iconLeftId,
                imageSize = buttonSizeSpec.iconSize,
                imageTint = contentColor
            )
        }

        // Forced to one unwrapped line, so long text is cut with an ellipsis instead of growing
        // the fixed-height button.
        Text(
            text = text, modifier = Modifier.padding(bottom = buttonSizeSpec.textBottomMargin),
            color = contentColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            textAlign = TextAlign.Center, style = buttonSizeSpec.textStyle
        )

        iconRightId?.let {
            ButtonImage(iconRightId, buttonSizeSpec.iconSize, contentColor)
        }
    }
}


//region Preview
@Composable
@Preview
private fun StatesPreview() {
    // Design-time preview only; private, so it is not part of the component's API.
    ButtonStatePreview()
}

@Composable
@Preview
private fun InteractivePreview() {
    // Delegates to the shared interactive preview helper.
    ButtonInteractivePreview()
}
//endregion
