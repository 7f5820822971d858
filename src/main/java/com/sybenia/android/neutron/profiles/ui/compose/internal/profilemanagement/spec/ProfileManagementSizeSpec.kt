/*
 * Builds the fixed profile management size spec from dp values, a heading text style and button
 * size styles. Also holds a device preview of the create-profile screen content for each state
 * from the preview data provider.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanagement.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.components.CreateProfileScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview.ProfileManagementPreviewDataProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.ProfileManagementSizeSpec

@Composable
internal fun createProfileManagementSizeSpec(): ProfileManagementSizeSpec {
    // The arguments are positional, so their order must match the constructor's parameter order.
    // Eight of them are dp values, so swapping two would still compile but would silently change
    // the layout.
    return ProfileManagementSizeSpec(
        320.dp,
        30.dp,
        32.dp,
        24.dp,
        heading.kilo,
        32.dp,
        32.dp,
        ButtonSizeStyle.STD,
        ButtonSizeStyle.STD,
        56.dp,
        16.dp,
    )
}

/**
 * The preview renders under PaladinTheme once per provided state.
 */
@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(provider = ProfileManagementPreviewDataProvider::class)
    state: StableProfileManagementUiState,
) {
    PaladinTheme {
        CreateProfileScreenContent(state)
    }
}
