/*
 * Hands button color and size specs to composables through static composition locals, which the
 * buttonSizeSpec, iconButtonSizeSpec and buttonColorSpec getters read. ButtonSpecProvider or
 * IconButtonSpecProvider must wrap the content before those getters run. Both providers set the
 * shared color local, and an inner provider overrides outer values for its own content.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: a new value recomposes the whole provided content rather than tracking individual
 * reads; without a provider the default lambda throws IllegalStateException.
 */
private val LocalButtonSizeSpec =
    staticCompositionLocalOf<ButtonSizeSpec> {
        error("LocalButtonSizeSpec must be provided with CompositionLocalProvider")
    }

private val LocalIconButtonSizeSpec =
    staticCompositionLocalOf<IconButtonSizeSpec> {
        error("LocalIconButtonSizeSpec must be provided with CompositionLocalProvider")
    }
/**
 * Set by both ButtonSpecProvider and IconButtonSpecProvider.
 */
private val LocalButtonColorSpec =
    staticCompositionLocalOf<ButtonColorSpec> {
        error("LocalButtonColorSpec must be provided with CompositionLocalProvider")
    }

/** Read current size/color specs from the nearest spec provider. */
val buttonSizeSpec: ButtonSizeSpec
    /**
     * Throws when no provider encloses the reading composable.
     */
    @Composable get() = LocalButtonSizeSpec.current

val iconButtonSizeSpec: IconButtonSizeSpec
    @Composable get() = LocalIconButtonSizeSpec.current

val buttonColorSpec: ButtonColorSpec
    @Composable get() = LocalButtonColorSpec.current

/** Provides button color and size specs into the [content] scope. */
@Composable
fun ButtonSpecProvider(
    colorStyle: ButtonColorStyle,
    sizeStyle: ButtonSizeStyle,
    content: @Composable () -> Unit
) {
    // Converts both styles with toSpec on every recomposition of this provider.
    CompositionLocalProvider(
        LocalButtonColorSpec provides colorStyle.toSpec(),
        LocalButtonSizeSpec provides sizeStyle.toSpec(),
        content = content
    )
}


/** Provides button color and icon button size specs into the [content] scope. */
@Composable
fun IconButtonSpecProvider(
    colorStyle: ButtonColorStyle,
    sizeStyle: IconButtonSizeStyle,
    content: @Composable () -> Unit
) {
    // Leaves LocalButtonSizeSpec unset, so buttonSizeSpec here only works under an outer
    // ButtonSpecProvider.
    CompositionLocalProvider(
        LocalButtonColorSpec provides colorStyle.toSpec(),
        LocalIconButtonSizeSpec provides sizeStyle.toSpec(),
        content = content
    )
}
