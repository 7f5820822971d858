/*
 * Groups the betPlus colors, dimensions and integers into one public UiResources, so code outside
 * the module reaches the internal sets only through it.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.betPlus

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources

public val betPlusUiResources: UiResources = UiResources(
    colors = betPlusUiColorValues,
    dimens = betPlusUiDimenValues,
    integers = betPlusUiIntegerValues
)
