/*
 * Creates the delete-profile button color spec and a device preview that renders the screen
 * content once for each sample state.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.components.DeleteProfileScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.model.StableDeleteProfileUIState
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.preview.DeleteProfilePreviewDataProvider

/**
 * The positive button gets SECONDARY and the negative button gets PRIMARY, so the names are
 * crossed on purpose here.
 */
internal fun createDeleteProfileColorSpec() = DeleteProfileColorSpec(
    positiveButtonColorStyle = ButtonColorStyle.SECONDARY,
    negativeButtonColorStyle = ButtonColorStyle.PRIMARY
)

/**
 * DeleteProfilePreviewDataProvider calls this once per sample state, so three renderings appear:
 * idle, in progress and error.
 */
@Composable
@DevicePreview
private fun Preview(
    @PreviewParameter(provider = DeleteProfilePreviewDataProvider::class)
    state: StableDeleteProfileUIState
) {
    // The content is wrapped in PaladinTheme so that it renders with that theme.
    PaladinTheme {
        DeleteProfileScreenContent(state)
    }
}
