/*
 * Emits the create-profile screen's children into an enclosing constraint layout, which positions
 * the logo and the form by their layoutId values. The form is a ProfileManagementContent fed from
 * the ui state and wired to the submit, cancel and name-change callbacks. The spinner and the
 * error dialog appear only while their state flags are set, and the four dialog callbacks go
 * straight to ProfileError.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.zalravio.android.neutron.ds20.ui.compose.components.spinner.PaladinSpinnerOverlay
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.ProfileError
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.LOGO_ID
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.ProfileLogo
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.components.PROFILE_MANAGEMENT_CONTENT_ID
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.components.ProfileManagementContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text

/**
 * The create-profile children of the constraint layout: the logo and the form, placed by their
 * layout ids, with the progress overlay and the error dialog over them when the state asks.
 */
@Composable
internal fun CreateProfileScreenConstraintContent(
    state: StableProfileManagementUiState,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
    onErrorDialogPositiveButtonClicked: () -> Unit,
    onErrorDialogNegativeButtonClicked: () -> Unit,
    onErrorDialogNativeBackClicked: () -> Unit,
    onErrorDialogDismissClicked: () -> Unit,
    onNameChanged: (String) -> Unit,
) {
    // The layout ids are how the enclosing constraint layout finds these children; a child whose
    // id it does not constrain is not positioned by it.
    ProfileLogo(modifier = Modifier.layoutId(LOGO_ID))
    // Each label comes from a string resource, with an English literal passed to stringify beside
    // it; submit stays disabled while submitButtonEnabled is false.
    ProfileManagementContent(
        modifier = Modifier.layoutId(PROFILE_MANAGEMENT_CONTENT_ID),
        title = Text.of(R.string.profiles_create_profile_text).stringify("Create Profile"),
        profileName = state.profileName,
        inputErrorMessage = state.inputErrorMessage,
        positiveButtonText = Text.of(R.string.profiles_create_profile_submit_button_text).stringify("Create"),
        negativeButtonText = Text.of(R.string.profiles_cancel_text).stringify("Cancel"),
        positiveButtonEnabled = state.submitButtonEnabled,
        onPositiveButtonClick = onPositiveButtonClicked,
        onNegativeButtonClick = onNegativeButtonClicked,
        onNameChanged = onNameChanged,
    )
    // Emitted after the logo and the form, so it is drawn over them.
    if (state.progressIndicatorVisible) {
        PaladinSpinnerOverlay()
    }
    if (state.errorVisible) {
        // The arguments are positional, so their order has to stay positive, negative, native
        // back, dismiss.
        ProfileError(
            onErrorDialogPositiveButtonClicked,
            onErrorDialogNegativeButtonClicked,
            onErrorDialogNativeBackClicked,
            onErrorDialogDismissClicked
        )
    }
}
