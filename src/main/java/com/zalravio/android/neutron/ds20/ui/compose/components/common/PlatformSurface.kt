/*
 * Wraps a Material clickable Surface with a transparent color, so only the content and its
 * interaction feedback show while clicks pass straight to the given callback.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The onClick overload of Surface used below requires this experimental opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlatformSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusScale: Float = 1f,              // not applied by this implementation
    content: @Composable () -> Unit
) {
    // The caller's interactionSource is passed on, so the caller can watch this surface's press
    // and focus states.
    Surface(
        onClick = onClick,
        modifier = modifier,
        color = Color.Transparent,
        interactionSource = interactionSource,
        content = content
    )
}
