/*
 * Exposes the size and colour specs for the profile management UI through composition locals, so
 * composables can read them from the tree instead of taking them as parameters.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local makes the whole subtree below a provider recompose when the provided value
 * changes, which suits values that rarely change; without a provider, the default spec is
 * returned.
 */
val LocalProfileManagementSizeSpec: ProvidableCompositionLocal<ProfileManagementSizeSpec> =
    staticCompositionLocalOf { LocalProfileManagementSizeSpecDefault }
val LocalProfileManagementColorSpec: ProvidableCompositionLocal<ProfileManagementColorSpec> =
    staticCompositionLocalOf { LocalProfileManagementColorSpecDefault }

/**
 * Reads the nearest provided size spec at the call site, so it can only be called from composable
 * code.
 */
val profileManagementSizeSpec: ProfileManagementSizeSpec
    @Composable
    @ReadOnlyComposable
    get() = LocalProfileManagementSizeSpec.current

val profileManagementColorSpec: ProfileManagementColorSpec
    @Composable
    @ReadOnlyComposable
    get() = LocalProfileManagementColorSpec.current
