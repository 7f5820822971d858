package com.zalravio.android.neutron.ds20.ui.compose.components.spinner

import androidx.compose.ui.unit.Dp

/**
 * Size counterpart of SpinnerColorSpec; both values are in Dp.
 */
data class SpinnerSizeSpec(
    val size: Dp,
    val strokeWidth: Dp,
)
