/*
 * Holds the create-profile screen's dimensions as an immutable data class. A factory returns the
 * fixed default values, and a preview renders the screen content inside the theme.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.components.CreateProfileScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview.ProfileManagementPreviewDataProvider

/**
 * As a data class, two specs with the same margin compare equal by value.
 */
data class CreateProfileSizeSpec(
    val profileManagementContentMarginVertical: Dp,
)

/**
 * Each call returns a new instance whose vertical margin is fixed at 64dp, with no variation by
 * screen size.
 */
fun createCreateProfileSizeSpec(): CreateProfileSizeSpec = CreateProfileSizeSpec(
    profileManagementContentMarginVertical = 64.dp,
)

/**
 * Preview is rendered once per state yielded by the preview data provider.
 */
@DevicePreview
@Composable
private fun Preview(@PreviewParameter(ProfileManagementPreviewDataProvider::class) state: StableProfileManagementUiState) {
    PaladinTheme {
        CreateProfileScreenContent(state)
    }
}
