/*
 * Supplies a CheckboxColorSpec to a subtree through a static composition local.
 * CheckboxSpecProvider converts a colour style with toSpec and provides it, and checkboxColorSpec
 * reads it back. Reading it with no enclosing provider throws.
 */
@file:JvmName("CheckboxSpecProviderKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

// Has no default: a spec must come from an enclosing CheckboxSpecProvider.
private val LocalCheckboxColorSpec = staticCompositionLocalOf<CheckboxColorSpec> {
    error("No CheckboxColorSpec provided")
}

internal val checkboxColorSpec: CheckboxColorSpec @Composable get() = LocalCheckboxColorSpec.current

@Composable
internal fun CheckboxSpecProvider(colorStyle: CheckboxColorStyle, content: @Composable () -> Unit) {
    // Because the local is static, a new colorStyle recomposes the whole content, not only the
    // composables that read the spec.
    CompositionLocalProvider(LocalCheckboxColorSpec provides colorStyle.toSpec(), content = content)
}
