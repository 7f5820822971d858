/*
 * Supplies an info-layout color spec and size spec to a Compose subtree through static composition
 * locals, with top-level getters to read them. InfoLayoutSpecProvider builds both specs and
 * provides them around its content. The getters only work inside that content: anywhere else, each
 * local falls back to its default factory, which throws.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.infolayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

private val LocalInfoLayoutSizeSpec =
    staticCompositionLocalOf<InfoLayoutSizeSpec> { error("No InfoLayoutSizeSpec provided") }

val infoLayoutSizeSpec: InfoLayoutSizeSpec
    @Composable
    @ReadOnlyComposable
    get() {
        return LocalInfoLayoutSizeSpec.current
    }

private val LocalInfoLayoutColorSpec =
    staticCompositionLocalOf<InfoLayoutColorSpec> { error("No InfoLayoutColorSpec provided") }

val infoLayoutColorSpec: InfoLayoutColorSpec
    @Composable
    @ReadOnlyComposable
    get() {
        return LocalInfoLayoutColorSpec.current
    }

@Composable
fun InfoLayoutSpecProvider(
    content: @Composable () -> Unit
) {
    // Both specs are built again each time this provider recomposes, and content sees them
    // together.
    CompositionLocalProvider(
        LocalInfoLayoutColorSpec provides createInfoLayoutColorSpec(),
        LocalInfoLayoutSizeSpec provides createInfoLayoutSizeSpec(),
        content = content
    )
}
