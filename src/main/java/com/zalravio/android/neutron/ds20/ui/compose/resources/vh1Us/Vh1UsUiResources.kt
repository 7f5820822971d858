/*
 * Bundles this package's color, dimension and integer value sets into one UiResources instance for
 * lookup elsewhere.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.vh1Us

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources

val vh1UsUiResources: UiResources = UiResources(
    colors = vh1UsUiColorValues,
    dimens = vh1UsUiDimenValues,
    integers = vh1UsUiIntegerValues
)
