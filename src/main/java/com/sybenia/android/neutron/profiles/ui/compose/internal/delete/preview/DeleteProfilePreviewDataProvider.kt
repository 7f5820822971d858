/*
 * Supplies sample states for delete-profile previews: the default state, one with the progress
 * indicator shown, and one with the error shown.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.model.StableDeleteProfileUIState

internal class DeleteProfilePreviewDataProvider : PreviewParameterProvider<StableDeleteProfileUIState> {

    /**
     * Each value gives its own rendering of any preview that takes this provider.
     */
    override val values = sequenceOf(
        createPreviewDeleteUiState(),
        createPreviewDeleteUiState(progressVisible = true),
        createPreviewDeleteUiState(errorVisible = true)
    )
}
