package com.zalravio.android.neutron.ds20.ui.compose.components.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * A spinner indicator rendered in the given style.
 *
 * @param spinnerStyle The Spinner style to be applied. Controlled by [SpinnerStyle].
 *
 * Usage:
 *
 * ```
 *  PaladinSpinner(spinnerStyle = SpinnerStyle.INLINE)
 * ```
 *
 */
@Composable
fun PaladinSpinner(
    spinnerStyle: SpinnerStyle,
) {
    // Spinner takes no arguments, so the chosen style reaches it only through this provider and it
    // must stay nested inside.
    SpinnerSpecProvider(spinnerStyle) {
        Spinner()
    }
}

@Preview
@Composable
private fun SpinnerPreview() {
    AllStylesSpinnerPreview()
}
