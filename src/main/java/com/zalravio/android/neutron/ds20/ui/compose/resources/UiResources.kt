/*
 * Bundles the colors, dimensions and integer values of one flavor into a single resource set.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources

data class UiResources(
    val colors: UiColorValues,
    val dimens: UiDimenValues,
    val integers: UiIntegerValues
)
