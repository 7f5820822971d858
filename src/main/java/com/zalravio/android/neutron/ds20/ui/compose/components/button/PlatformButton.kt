/*
 * Builds a button whose look comes from a wrapping Box and whose behaviour comes from an inner
 * Material 3 button. The Box paints the brush, the optional border and the focus or press scale,
 * and the inner button keeps a transparent container so that painting shows through. The private
 * functions at the end each render one preview.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button as M3Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Draws the [background] and optional [border] in the given [shape] around a
 * Material 3 button with transparent container colours.
 *
 * [modifier] is applied to the inner `M3Button`, which handles clicks and
 * interaction through [interactionSource].
 */
@Composable
internal fun PlatformButton(
    modifier: Modifier = Modifier,
    focusScale: Float = 1f,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    background: Brush,
    border: BorderStroke?,
    enabled: Boolean,
    focused: Boolean,
    pressed: Boolean,
    shape: Shape,
    content: @Composable RowScope.() -> Unit,
) {
    // An empty Modifier leaves the chain unchanged when there is no border.
    val borderModifier = if (border != null) Modifier.border(border, shape) else Modifier
    // Scale comes first, so background and border scale with the button. For example, a focusScale
    // of 1.1 enlarges the drawing by 10% while focused or pressed.
    val surfaceModifier = Modifier
        .scale(if (focused || pressed) focusScale else 1f)
        .wrapContentSize()
        .background(background, shape)
        .then(borderModifier)

    Box(surfaceModifier) {
        // Transparent colours in both states and zero contentPadding leave the colour to the Box
        // and the spacing to the caller.
        M3Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
            ),
            contentPadding = PaddingValues(),
            interactionSource = interactionSource,
            content = content,
        )
    }
}

/**
 * Each wrapper below only calls one preview composable.
 */
@Composable
private fun PreviewButtons() {
    ButtonStatePreview()
}

@Composable
private fun InteractivePreviewButtons() {
    ButtonInteractivePreview()
}

@Composable
private fun PreviewIconButtons() {
    IconButtonStatePreview()
}

@Composable
private fun InteractivePreviewIconButtons() {
    IconButtonInteractivePreview()
}
