/*
 * Holds the current text input size and color specs in static composition locals and lets a
 * subtree replace both at once. Code reads them through the textInputSizeSpec and
 * textInputColorSpec getters. Outside any TextInputSpecProvider, those getters return the default
 * factories' values.
 */
@file:JvmName("TextInputSpecProviderKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local does not track readers, so providing a new value recomposes the whole provided
 * content.
 */
private val LocalTextInputSizeSpec: ProvidableCompositionLocal<TextInputSizeSpec> = staticCompositionLocalOf {
    textInputSizeSpecDefault()
}

private val LocalTextInputColorSpec: ProvidableCompositionLocal<TextInputColorSpec> = staticCompositionLocalOf {
    textInputColorSpecDefault()
}

val textInputSizeSpec: TextInputSizeSpec
    @Composable @ReadOnlyComposable
    get() = LocalTextInputSizeSpec.current

/**
 * Internal, so only this module reads colors, while the size spec is public.
 */
internal val textInputColorSpec: TextInputColorSpec
    @Composable @ReadOnlyComposable
    get() = LocalTextInputColorSpec.current

@Composable
fun TextInputSpecProvider(
    textInputStyle: TextInputColorStyle,
    content: @Composable () -> Unit,
) {
    // Both locals are replaced together. The size spec always comes from createTextInputSizeSpec,
    // so only the colors depend on textInputStyle.
    CompositionLocalProvider(
        LocalTextInputColorSpec provides textInputStyle.toSpec(),
        LocalTextInputSizeSpec provides createTextInputSizeSpec(),
        content = content,
    )
}
