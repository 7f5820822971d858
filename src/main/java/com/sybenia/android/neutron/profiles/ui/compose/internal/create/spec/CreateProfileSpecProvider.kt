/*
 * Supplies dimension and color specs to the create-profile screen through composition locals. The
 * provider wraps content and binds the logo size spec, the profile-management size and color
 * specs, and this screen's own size spec. Composables inside the content read them through
 * accessors such as createProfileSizeSpec.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.LocalLogoSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.createLogoSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanagement.spec.createProfileManagementColorSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanagement.spec.createProfileManagementSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.LocalProfileManagementColorSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.LocalProfileManagementSizeSpec

/**
 * Because of the default factory, reading this without an enclosing provider still yields the 64dp
 * spec instead of failing.
 */
private val LocalCreateProfileSizeSpec: ProvidableCompositionLocal<CreateProfileSizeSpec> =
    staticCompositionLocalOf { createCreateProfileSizeSpec() }

val createProfileSizeSpec: CreateProfileSizeSpec
    @Composable get() = LocalCreateProfileSizeSpec.current

@Composable
fun CreateProfileSpecProvider(
    content: @Composable () -> Unit
) {
    // All four locals are bound in one call, so the content lambda sees every one of them.
    CompositionLocalProvider(
        // profile management
        LocalLogoSizeSpec provides createLogoSizeSpec(),
        LocalProfileManagementSizeSpec provides createProfileManagementSizeSpec(),
        LocalProfileManagementColorSpec provides createProfileManagementColorSpec(),
        // create profile
        LocalCreateProfileSizeSpec provides createCreateProfileSizeSpec(),
        content = content,
    )
}
