/*
 * Bundles the main color, dimension and integer values into one UiResources, in that parameter
 * order.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.main

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources

val mainUiResources = UiResources(
    mainUiColorValues,
    mainUiDimenValues,
    mainUiIntegerValues,
)
