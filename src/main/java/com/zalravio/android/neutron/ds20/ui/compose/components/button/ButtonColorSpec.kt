/*
 * Holds the colors a button uses in its default, focused and disabled states; backgrounds are
 * brushes, while content and border are plain colors.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class ButtonColorSpec(
    val defaultBackgroundColor: Brush,
    val focusedBackgroundColor: Brush,
    val disabledBackgroundColor: Brush,
    val defaultContentColor: Color,
    val focusedContentColor: Color,
    val disabledContentColor: Color,
    val disabledBorderColor: Color
)
