/*
 * Renders the edit-profile screen with Jetpack Compose. EditProfileScreen reads the view model's
 * profile-management state, converts it to the stable UI model, and routes each user action to a
 * method on the view model or on its error-dialog view model. EditProfileScreenContent takes only
 * plain values and lambdas, so previews and tests can call it and rely on the no-op callback
 * defaults. It places the children in a ConstraintLayout inside EditProfileSpecProvider, using the
 * set built by createEditProfileConstraints. MainProfileInfo draws the icon-and-text row stating
 * that the profile cannot be deleted.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec.EditProfileSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec.createEditProfileConstraints
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec.editProfileSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.toStable
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview.ProfileManagementPreviewDataProvider
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text
import com.sybenia.android.neutron.ds20.ui.icons.R as PdsImageR

private const val DELETE_PROFILE_ID = "delete_profile"
internal const val EDIT_CONTENT_ID = "edit_content_id"
/**
 * Test tag for the text in MainProfileInfo. Tests search for the value "cannot_delete", not the
 * constant's name.
 */
private const val MAIN_PROFILE_INFO_ID = "cannot_delete"

@Composable
internal fun EditProfileScreen(viewModel: EditProfileViewModel) {
    // collectAsState recomposes on each new emission, and toStable runs again on every
    // recomposition with the latest value.
    val state: StableProfileManagementUiState = viewModel.profileManagementState.collectAsState().value.toStable()
    // With no keys, remember keeps one lambda instance across recompositions. It captures the view
    // model seen in the first composition.
    val onDismissClicked = remember {
        {
            viewModel.errorDialogViewModel.onDismissButtonClicked(true)
        }
    }

    // The two visibility flags are read when this function composes. They are passed as plain
    // Booleans, not observed state.
    EditProfileScreenContent(
        state = state,
        mainProfileInfoVisible = viewModel.mainProfileInfoVisible,
        deleteButtonVisible = viewModel.deleteButtonVisible,
        onPositiveButtonClicked = viewModel::onSubmitProfile,
        onNegativeButtonClicked = viewModel::onCancel,
        onDeleteProfileClicked = viewModel::onDeleteProfile,
        onErrorDialogPositiveButtonClicked = viewModel.errorDialogViewModel::onPositiveButtonClicked,
        onErrorDialogNegativeButtonClicked = viewModel.errorDialogViewModel::onNegativeButtonClicked,
        onErrorDialogNativeBackClicked = viewModel.errorDialogViewModel::onNativeBackButtonClicked,
        onErrorDialogDismissClicked = onDismissClicked,
        onNameChanged = viewModel::onProfileNameUpdate,
    )
}

/**
 * Stateless counterpart of EditProfileScreen. Every callback defaults to a no-op, so a caller only
 * passes the handlers it needs.
 */
@Composable
internal fun EditProfileScreenContent(
    state: StableProfileManagementUiState,
    mainProfileInfoVisible: Boolean,
    deleteButtonVisible: Boolean,
    onPositiveButtonClicked: () -> Unit = {},
    onNegativeButtonClicked: () -> Unit = {},
    onDeleteProfileClicked: () -> Unit = {},
    onErrorDialogPositiveButtonClicked: () -> Unit = {},
    onErrorDialogNegativeButtonClicked: () -> Unit = {},
    onErrorDialogNativeBackClicked: () -> Unit = {},
    onErrorDialogDismissClicked: () -> Unit = {},
    onNameChanged: (String) -> Unit = {},
) {
    EditProfileSpecProvider {
        // The constraint set positions the children through their layout ids. A child whose id is
        // missing from the set is not constrained by it.
        ConstraintLayout(
            constraintSet = createEditProfileConstraints(),
            modifier = Modifier
                .fillMaxSize()
                .semantics {},
        ) {
            // The arguments are positional, so their order must match this function's parameters.
            // Swapping two callbacks of the same type would still compile but would connect the
            // wrong actions.
            EditProfileConstraintsContent(
                state,
                mainProfileInfoVisible,
                deleteButtonVisible,
                onPositiveButtonClicked,
                onNegativeButtonClicked,
                onDeleteProfileClicked,
                onErrorDialogPositiveButtonClicked,
                onErrorDialogNegativeButtonClicked,
                onErrorDialogNativeBackClicked,
                onErrorDialogDismissClicked,
                onNameChanged,
            )
        }
    }
}

@Composable
internal fun MainProfileInfo() {
    // The icon and text are centred as a group, with a fixed gap from the size spec between them.
    Row(
        modifier = Modifier
            .padding(
                horizontal = editProfileSizeSpec.infoMarginHorizontal,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(editProfileSizeSpec.infoSpaceBetween, Alignment.CenterHorizontally),
    ) {
        Icon(
            modifier = Modifier.size(editProfileSizeSpec.infoIconSize),
            painter = painterResource(if (LocalInspectionMode.current) android.R.drawable.ic_dialog_info else PdsImageR.drawable.ic_info_outline_16dp),
            contentDescription = null,
            tint = uiColors.obj01,
        )
        Text(
            text = Text.of(R.string.profiles_cannot_delete_profile_text).stringify("Primary profile cannot be deleted"),
            modifier = Modifier
                .testTag(MAIN_PROFILE_INFO_ID),
            color = uiColors.obj01,
            style = editProfileSizeSpec.infoTextStyle,
        )
    }
}

@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(ProfileManagementPreviewDataProvider::class) state: StableProfileManagementUiState,
) {
    PaladinTheme {
        // Shows the main-profile info and hides the delete button; all callbacks use their no-op
        // defaults.
        EditProfileScreenContent(state,true, false)
    }
}
