/*
 * Converts a ProfileManagementUiState into a data class of plain Strings and Booleans for the
 * profile management screen. The conversion is a composable function, so it can only be called
 * during composition.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model

import androidx.compose.runtime.Composable

import com.sybenia.android.neutron.account.profiles.common.ProfileManagementUiState
import com.sybenia.shared.android.ui.compose.text.stringify

data class StableProfileManagementUiState(
    val profileName: String,
    val inputErrorMessage: String,
    val submitButtonEnabled: Boolean,
    val errorVisible: Boolean,
    val progressIndicatorVisible: Boolean,
)

/**
 * Only the profile name and the input error message go through stringify. The three Boolean flags
 * are copied over unchanged.
 */
@Composable
fun ProfileManagementUiState.toStable(): StableProfileManagementUiState {
    return StableProfileManagementUiState(
        profileName = profileName.stringify(),
        inputErrorMessage = inputErrorMessage.stringify(),
        submitButtonEnabled = submitButtonEnabled,
        errorVisible = errorVisible,
        progressIndicatorVisible = progressIndicatorVisible,
    )
}
