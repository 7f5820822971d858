/*
 * Supplies five fixed StableProfileManagementUiState samples to Compose previews through
 * PreviewParameterProvider. A private factory gives every field that is not passed an empty string
 * or false. Each sample therefore differs from the blank state only in the values it names.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState

internal class ProfileManagementPreviewDataProvider : PreviewParameterProvider<StableProfileManagementUiState> {
    /**
     * The samples are, in order: a blank state, a name with submit enabled, a name with an input
     * error, the progress indicator shown, and the error shown.
     */
    override val values: Sequence<StableProfileManagementUiState> = sequenceOf(
        createPreviewCreateProfileUiState(),
        createPreviewCreateProfileUiState(profileName = "Alex", submitButtonEnabled = true),
        createPreviewCreateProfileUiState(profileName = "Alex1", inputErrorMessage = "Invalid character"),
        createPreviewCreateProfileUiState(progressVisible = true),
        createPreviewCreateProfileUiState(errorVisible = true),
    )
}

private fun createPreviewCreateProfileUiState(
    profileName: String = "",
    inputErrorMessage: String = "",
    submitButtonEnabled: Boolean = false,
    progressVisible: Boolean = false,
    errorVisible: Boolean = false
) = StableProfileManagementUiState(
    profileName = profileName,
    inputErrorMessage = inputErrorMessage,
    submitButtonEnabled = submitButtonEnabled,
    errorVisible = errorVisible,
    progressIndicatorVisible = progressVisible
)
