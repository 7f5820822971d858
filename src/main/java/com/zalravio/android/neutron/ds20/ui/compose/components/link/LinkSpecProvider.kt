package com.zalravio.android.neutron.ds20.ui.compose.components.link

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal for link size spec
 */
private val LocalLinkSizeSpec = staticCompositionLocalOf<LinkSizeSpec> {
    // There is no default spec, so reading linkSizeSpec outside a LinkSpecProvider throws
    // IllegalStateException.
    error("LocalLinkSizeSpec must be provided with CompositionLocalProvider")
}

/**
 * CompositionLocal for link color spec
 */
private val LocalLinkColorSpec = staticCompositionLocalOf<LinkColorSpec> {
    // The same rule applies to linkColorSpec.
    error("LocalLinkColorSpec must be provided with CompositionLocalProvider")
}

/**
 * Accessor for the current link size spec
 */
val linkSizeSpec: LinkSizeSpec
    @Composable get() = LocalLinkSizeSpec.current

/**
 * Accessor for the current link color spec
 */
val linkColorSpec: LinkColorSpec
    @Composable get() = LocalLinkColorSpec.current

/**
 * Provider for link specs
 */
@Composable
fun LinkSpecProvider(
    linkColorStyle: LinkColorStyle,
    linkSizeStyle: LinkSizeStyle,
    content: @Composable () -> Unit
) {
    // Static locals do not track readers, so a changed style recomposes the whole content.
    CompositionLocalProvider(
        LocalLinkColorSpec provides linkColorStyle.toSpec(),
        LocalLinkSizeSpec provides linkSizeStyle.toSpec(),
        content = content
    )
}
