/*
 * Emits the edit-profile screen's children for an enclosing constraint layout. The logo is placed
 * by LOGO_ID and a column by EDIT_CONTENT_ID. The column stacks the name form and then,
 * optionally, the primary-profile notice and a clickable delete link. The form reads the shared
 * profile-management ui state and reports save, cancel and name changes through the callbacks. The
 * two Boolean flags are separate parameters, so either, both or neither extra may show. The
 * spinner and the error dialog come last and show only while their state flags are set.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import com.zalravio.android.neutron.ds20.ui.compose.components.spinner.PaladinSpinnerOverlay
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.ProfileError
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.LOGO_ID
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.ProfileLogo
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec.editProfileSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.components.ProfileManagementContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text

/**
 * Test tag on the delete link, so UI tests can find and click it.
 */
private const val DELETE_PROFILE_TAG = "delete_profile"

/**
 * The edit-profile children of the constraint layout: the logo, and below it the form with the
 * primary-profile notice or the delete link; the progress overlay and the error dialog go over
 * them when the state asks.
 */
@Composable
internal fun EditProfileConstraintsContent(
    state: StableProfileManagementUiState,
    mainProfileInfoVisible: Boolean,
    deleteButtonVisible: Boolean,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
    onDeleteProfileClicked: () -> Unit,
    onErrorDialogPositiveButtonClicked: () -> Unit,
    onErrorDialogNegativeButtonClicked: () -> Unit,
    onErrorDialogNativeBackClicked: () -> Unit,
    onErrorDialogDismissClicked: () -> Unit,
    onNameChanged: (String) -> Unit,
) {
    ProfileLogo(modifier = Modifier.layoutId(LOGO_ID))
    // Vertical padding comes from the edit size spec; children are centred horizontally and packed
    // from the top, so the optional rows sit directly below the form.
    Column(
        modifier = Modifier
            .layoutId(EDIT_CONTENT_ID)
            .padding(vertical = editProfileSizeSpec.profileManagementContentMarginVertical),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Unlike on the create screen, the form carries no layoutId of its own; the column around
        // it holds EDIT_CONTENT_ID.
        ProfileManagementContent(
            title = Text.of(R.string.profiles_edit_profile_text).stringify("Edit Profile"),
            profileName = state.profileName,
            inputErrorMessage = state.inputErrorMessage,
            positiveButtonText = Text.of(R.string.profiles_save_profile_text).stringify("Save"),
            negativeButtonText = Text.of(R.string.profiles_cancel_text).stringify("Cancel"),
            positiveButtonEnabled = state.submitButtonEnabled,
            onPositiveButtonClick = onPositiveButtonClicked,
            onNegativeButtonClick = onNegativeButtonClicked,
            onNameChanged = onNameChanged,
        )
        if (mainProfileInfoVisible) {
            MainProfileInfo()
        }
        // The link is plain Text made clickable, drawn with obj01 from the theme colours and the
        // spec's info text style.
        if (deleteButtonVisible) {
            Text(
                text = Text.of(R.string.profiles_delete_profile_link_text).stringify("Delete Profile"),
                modifier = Modifier
                    .testTag(DELETE_PROFILE_TAG)
                    .clickable(onClick = onDeleteProfileClicked),
                color = uiColors.obj01,
                style = editProfileSizeSpec.infoTextStyle,
            )
        }
    }
    // Emitted after the column, so it draws over the form.
    if (state.progressIndicatorVisible) {
        PaladinSpinnerOverlay()
    }
    if (state.errorVisible) {
        // Positional arguments: keep the order positive, negative, native back, dismiss.
        ProfileError(
            onErrorDialogPositiveButtonClicked,
            onErrorDialogNegativeButtonClicked,
            onErrorDialogNativeBackClicked,
            onErrorDialogDismissClicked
        )
    }
}
