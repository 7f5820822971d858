/*
 * Builds the profile management color spec by pairing the positive and negative buttons with
 * design-system color styles. Also holds a device preview that renders the create-profile screen
 * content inside PaladinTheme. The preview renders once for each state that
 * ProfileManagementPreviewDataProvider yields.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanagement.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.components.CreateProfileScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview.ProfileManagementPreviewDataProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.ProfileManagementColorSpec

/**
 * Returns the same fixed styles on every call and reads no theme or composition state. The
 * positive button takes PRIMARY and the negative one SECONDARY.
 */
@Composable
internal fun createProfileManagementColorSpec(): ProfileManagementColorSpec {
    return ProfileManagementColorSpec(
        positiveButtonColorStyle = ButtonColorStyle.PRIMARY,
        negativeButtonColorStyle = ButtonColorStyle.SECONDARY,
    )
}

/**
 * The preview tooling calls this once per provided state, so each sample state gets its own device
 * preview.
 */
@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(provider = ProfileManagementPreviewDataProvider::class)
    state: StableProfileManagementUiState,
) {
    // The content is wrapped in PaladinTheme so that theme values resolve in the preview as they
    // do in the app.
    PaladinTheme {
        CreateProfileScreenContent(state)
    }
}
