/*
 * Supplies spinner size and color specs to composables through static composition locals:
 * SpinnerSpecProvider maps a SpinnerStyle to both specs for its content, and the getters read them
 * back, giving the default specs outside any provider.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.spinner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static locals skip read tracking, so providing a new value recomposes the whole provided
 * subtree.
 */
private val LocalSpinnerSizeSpec =
    staticCompositionLocalOf { spinnerSizeSpecDefault() }
private val LocalSpinnerColorSpec =
    staticCompositionLocalOf { spinnerColorSpecDefault() }

val spinnerSizeSpec: SpinnerSizeSpec
    @Composable @ReadOnlyComposable get() = LocalSpinnerSizeSpec.current

val spinnerColorSpec: SpinnerColorSpec
    @Composable @ReadOnlyComposable get() = LocalSpinnerColorSpec.current

@Composable
internal fun SpinnerSpecProvider(spinnerStyle: SpinnerStyle, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalSpinnerColorSpec provides spinnerStyle.toColorSpec(),
        LocalSpinnerSizeSpec provides spinnerStyle.toSizeSpec(),
        content = content
    )
}
