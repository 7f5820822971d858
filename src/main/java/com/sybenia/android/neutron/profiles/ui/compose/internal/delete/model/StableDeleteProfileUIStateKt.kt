/*
 * Converts a DeleteProfileUiState into the immutable, string-based form that the delete-profile
 * composables take.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.model

import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileUiState
import com.sybenia.shared.android.ui.compose.text.stringify

/**
 * The two text fields go through stringify, and the error and progress flags are copied unchanged.
 */
@Composable
internal fun DeleteProfileUiState.toStable() = StableDeleteProfileUIState(
    profileName = profileName.stringify(),
    detailedDescription = detailedDescription.stringify(),
    errorVisible = errorVisible,
    progressIndicatorVisible = progressIndicatorVisible
)
