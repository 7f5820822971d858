/*
 * Holds drop-shadow dimensions in Dp for four shadow levels with three values each, and forms the
 * dimens part of every UiResources set.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources

import androidx.compose.ui.unit.Dp

data class UiDimenValues(

    // Drop Shadows
    val shadow01X: Dp,
    val shadow01Y: Dp,
    val shadow01B: Dp,
    val shadow02X: Dp,
    val shadow02Y: Dp,
    val shadow02B: Dp,
    val shadow03X: Dp,
    val shadow03Y: Dp,
    val shadow03B: Dp,
    val shadow04X: Dp,
    val shadow04Y: Dp,
    val shadow04B: Dp,

)
