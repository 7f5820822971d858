/*
 * Supplies the edit-profile screen's size values, plus the logo and profile-management specs it
 * relies on, through Compose composition locals. EditProfileSpecProvider wraps a content lambda
 * and binds all four locals at once. Code inside that content reads editProfileSizeSpec and gets
 * the value built by createEditProfileSizeSpec. Reads made outside any provider fall back to
 * EditProfileSizeSpecDefault.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.LocalLogoSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.createLogoSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.LocalProfileManagementColorSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.LocalProfileManagementSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanagement.spec.createProfileManagementColorSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanagement.spec.createProfileManagementSizeSpec

/**
 * Can only be read from composable code; it returns the value from the nearest enclosing provider,
 * or the default when there is none.
 */
internal val editProfileSizeSpec: EditProfileSizeSpec
    @Composable
    get() = LocalEditProfileSizeSpec.current

/**
 * Injects the necessary dependencies into the theme system so that we can use its values to resolve the
 * actual values in the composables.
 */
@Composable
internal fun EditProfileSpecProvider(content: @Composable () -> Unit) {
    // The four locals are bound in a single call, so content sees every spec together; each create
    // function runs whenever this provider's body executes.
    CompositionLocalProvider(
        LocalLogoSizeSpec provides createLogoSizeSpec(),
        LocalProfileManagementSizeSpec provides createProfileManagementSizeSpec(),
        LocalProfileManagementColorSpec provides createProfileManagementColorSpec(),
        LocalEditProfileSizeSpec provides createEditProfileSizeSpec(),
        content = content,
    )
}

// region CompositionLocals ------------------------------------------------------------------------

private val LocalEditProfileSizeSpec: ProvidableCompositionLocal<EditProfileSizeSpec> = staticCompositionLocalOf {
    // Used only when no EditProfileSpecProvider sits above the reader; being a static local, a
    // change to the provided value recomposes the whole content rather than only the reads.
    EditProfileSizeSpecDefault()
}

// endregion
