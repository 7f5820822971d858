/*
 * Covers the available space with the theme's imgOverlay colour and centres a DEFAULT-style
 * spinner on it. The empty pointer handler makes the overlay a touch target across that whole
 * area, so touches land on it and nothing reacts to them.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 *  PaladinSpinner over an overlay that consumes pointer input
 *
 * Usage:
 *
 * ```
 *  PaladinSpinnerOverlay()
 * ```
 *
 */
@Composable
@Suppress("ModifierReused")
fun PaladinSpinnerOverlay(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so whatever it sets is applied before the
    // background and full-size fill.
    Box(
        modifier = modifier
            .background(color = uiColors.imgOverlay)
            .fillMaxSize()
            .pointerInput(Unit) {},
        contentAlignment = Alignment.Center,
    ) {
        // DEFAULT is the 64 dp style with a 4 dp stroke, drawn in imgWhite.
        PaladinSpinner(spinnerStyle = SpinnerStyle.DEFAULT)
    }
}



@Preview
@Composable
private fun SpinnerOverlayPreview() {
    PaladinTheme {
        PaladinSpinnerOverlay()
    }
}
