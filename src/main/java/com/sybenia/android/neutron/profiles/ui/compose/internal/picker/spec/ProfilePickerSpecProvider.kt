/*
 * Makes the picker's size and color specs, plus the shared logo size spec, available to
 * composables inside ProfilePickerSpecProvider through composition locals. The two internal
 * getters read those locals, so they return the created specs only when called within the
 * provider's content. Outside it, they fall back to the default factories.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.createLogoSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.LocalLogoSizeSpec

/**
 * With a static local, providing a new value recomposes the whole subtree, not only the readers.
 * The default lambda runs only when no provider is present.
 */
private val LocalPickerSizeSpec: ProvidableCompositionLocal<ProfilePickerSizeSpec> =
    staticCompositionLocalOf { localPickerSizeSpecDefault() }

private val LocalPickerColorSpec: ProvidableCompositionLocal<ProfilePickerColorSpec> =
    staticCompositionLocalOf { localPickerColorSpecDefault() }

internal val profilePickerSizeSpec: ProfilePickerSizeSpec
    @Composable
    get() = LocalPickerSizeSpec.current

internal val profilePickerColorSpec: ProfilePickerColorSpec
    @Composable
    get() = LocalPickerColorSpec.current

@Composable
internal fun ProfilePickerSpecProvider(content: @Composable () -> Unit) {
    // The logo spec is provided alongside the picker specs, so logo composables inside the picker
    // get their sizes from this same provider.
    CompositionLocalProvider(
        LocalLogoSizeSpec provides createLogoSizeSpec(),
        LocalPickerSizeSpec provides createProfilePickerSizeSpec(),
        LocalPickerColorSpec provides createProfilePickerColorSpec(),
        content = content,
    )
}
