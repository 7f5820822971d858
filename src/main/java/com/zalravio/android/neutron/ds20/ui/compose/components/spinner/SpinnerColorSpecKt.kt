/*
 * Maps each SpinnerStyle to its colours from uiColors. Both styles share the imgOverlayInv track
 * and differ only in the indicator colour.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

@Composable
fun SpinnerStyle.toColorSpec() = when (this) {
    SpinnerStyle.DEFAULT ->
        SpinnerColorSpec(
            color = uiColors.imgWhite,
            trackColor = uiColors.imgOverlayInv
        )

    SpinnerStyle.INLINE ->
        SpinnerColorSpec(
            color = uiColors.interactiveLink,
            trackColor = uiColors.imgOverlayInv
        )

}

@Preview
@Composable
private fun SpinnerPreview() {
    AllStylesSpinnerPreview()
}
