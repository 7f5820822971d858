/*
 * Supplies the delete-profile screen's size and color specs, plus the shared logo size spec, to
 * composable content through composition locals, and exposes read accessors for the two
 * delete-profile specs. Any content that reads these accessors must be placed inside
 * DeleteProfileSpecProvider first.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.LocalLogoSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.createLogoSizeSpec

/**
 * Read only inside DeleteProfileSpecProvider; outside it the local's default factory throws an
 * IllegalStateException.
 */
internal val deleteProfileSizeSpec: DeleteProfileSizeSpec
    @Composable
    get() = LocalDeleteProfileSizeSpec.current

internal val deleteProfileColorSpec: DeleteProfileColorSpec
    @Composable
    get() = LocalDeleteProfileColorSpec.current

/**
 * A static local recomposes the whole provided subtree when its value changes, instead of tracking
 * individual readers; the default fails fast rather than supplying a fallback spec.
 */
private val LocalDeleteProfileSizeSpec: ProvidableCompositionLocal<DeleteProfileSizeSpec> =
    staticCompositionLocalOf { error("No DeleteProfileSizeSpec provided") }
private val LocalDeleteProfileColorSpec: ProvidableCompositionLocal<DeleteProfileColorSpec> =
    staticCompositionLocalOf { error("No DeleteProfileColorSpec provided") }

@Composable
fun DeleteProfileSpecProvider(
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalLogoSizeSpec provides createLogoSizeSpec(),
        LocalDeleteProfileSizeSpec provides createDeleteProfileSizeSpec(),
        LocalDeleteProfileColorSpec provides createDeleteProfileColorSpec(),
        content = content,
    )
}
