package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.ui.unit.Dp

/**
 * Dimensions of an icon button: the button itself, its icon and the borders drawn in focused and disabled states.
 */
data class IconButtonSizeSpec(
    val buttonSize: Dp,
    val iconSize: Dp,
    val focusedBorderSize: Dp,
    val disabledBorderSize: Dp,
)
