/*
 * Builds the ConstraintLayout rules for the edit-profile screen and previews its content. The set
 * pins the element with layout id "main_logo" to the parent's top, centred horizontally, and
 * places "edit_content_id" in the parent's centre on both axes. The preview draws
 * EditProfileScreenContent in the theme for each sample state from the preview provider.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintSet
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.components.EditProfileScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview.ProfileManagementPreviewDataProvider

internal fun createEditProfileConstraints(): ConstraintSet =
    ConstraintSet {
        // These strings must equal the layoutId given to the matching children, or the rules do
        // not reach those children.
        val mainLogo = createRefFor("main_logo")
        val editContentId = createRefFor("edit_content_id")

        constrain(mainLogo) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        }
        // The content is not linked to the logo, only to the parent's centre, so on short screens
        // the two can overlap.
        constrain(editContentId) {
            centerHorizontallyTo(parent)
            centerVerticallyTo(parent)
        }
    }

@Composable
@DevicePreview
private fun Preview(
    @PreviewParameter(
        ProfileManagementPreviewDataProvider::class,
    )
    uiState: StableProfileManagementUiState,
) {
    PaladinTheme {
        EditProfileScreenContent(
            uiState,
            mainProfileInfoVisible = false,
            deleteButtonVisible = true,
        )
    }
}
