/*
 * Hands avatar size and color specs to composables through static composition locals.
 * AvatarSpecProvider installs both specs around its content. The avatarSizeSpec and
 * avatarColorSpec getters then read the nearest provided values.
 */
@file:JvmName("AvatarSpecProviderKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.avatar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

// Specs are only available inside AvatarSpecProvider
private val LocalAvatarSizeSpec = staticCompositionLocalOf<AvatarSizeSpec> {
    // The default factory throws, so reading a spec outside a provider fails at once rather than
    // using a fallback.
    error("AvatarSizeSpec not provided")
}

private val LocalAvatarColorSpec = staticCompositionLocalOf<AvatarColorSpec> {
    error("AvatarColorSpec not provided")
}

internal val avatarSizeSpec: AvatarSizeSpec
    @Composable
    get() = LocalAvatarSizeSpec.current

internal val avatarColorSpec: AvatarColorSpec
    @Composable
    get() = LocalAvatarColorSpec.current

@Composable
internal fun AvatarSpecProvider(content: @Composable () -> Unit) {
    // Both specs are created and provided together. Because the locals are static, a changed value
    // recomposes the whole content, not only the readers.
    CompositionLocalProvider(
        LocalAvatarSizeSpec provides createAvatarSizeSpec(),
        LocalAvatarColorSpec provides createAvatarColorSpec(),
        content = content
    )
}
