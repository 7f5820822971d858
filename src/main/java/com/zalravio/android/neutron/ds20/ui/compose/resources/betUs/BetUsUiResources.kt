/*
 * Groups the betUs colors, dimensions and integers into one public UiResources, the only public
 * route to those internal sets.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.betUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources

public val betUsUiResources: UiResources = UiResources(
    colors = betUsUiColorValues,
    dimens = betUsUiDimenValues,
    integers = betUsUiIntegerValues
)
