/*
 * Gives each SpinnerStyle a fixed size and stroke width. DEFAULT is 64 dp with a 4 dp stroke, and
 * INLINE is 20 dp with a 2 dp stroke.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.spinner

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

data class SpinnerSizeSpec(
    val size: Dp,
    val strokeWidth: Dp,
)

internal fun SpinnerStyle.toSizeSpec(): SpinnerSizeSpec = when(this) {
    SpinnerStyle.DEFAULT -> SpinnerSizeSpec(size = 64.dp, strokeWidth = 4.dp)
    SpinnerStyle.INLINE -> SpinnerSizeSpec(size = 20.dp, strokeWidth = 2.dp)
}

@Composable
private fun SpinnerPreview() {
    AllStylesSpinnerPreview()
}
