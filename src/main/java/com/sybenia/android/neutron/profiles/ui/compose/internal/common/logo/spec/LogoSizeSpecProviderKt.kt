/*
 * Shares one LogoSizeSpec down the composition tree. A caller must provide LocalLogoSizeSpec above
 * any code that reads logoSizeSpec.
 */
@file:JvmName("LogoSizeSpecProviderKt")

package com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this with no provider above throws IllegalStateException through error. Because it is
 * static, changing the provided value recomposes the whole provided subtree.
 */
internal val LocalLogoSizeSpec: ProvidableCompositionLocal<LogoSizeSpec> =
    staticCompositionLocalOf { error("No LocalLogoSizeSpec provided!") }

/**
 * This is a shorthand for LocalLogoSizeSpec.current, so it can only be read inside composition.
 */
internal val logoSizeSpec: LogoSizeSpec
    @Composable
    get() = LocalLogoSizeSpec.current
