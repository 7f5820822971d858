/*
 * Builds preview states from fixed sample text, so each preview sets only the fields it changes.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.preview

import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.model.StableDeleteProfileUIState

/**
 * The progressVisible argument fills progressIndicatorVisible; both flags default to false, which
 * gives the idle state.
 */
internal fun createPreviewDeleteUiState(
    profileName: String = "Alex",
    detailedDescription: String = "Removing the profile will also remove all your preferences",
    progressVisible: Boolean = false,
    errorVisible: Boolean = false
) = StableDeleteProfileUIState(
    profileName = profileName,
    detailedDescription = detailedDescription,
    errorVisible = errorVisible,
    progressIndicatorVisible = progressVisible
)
