/*
 * Renders the create-profile screen by collecting the view model's profile-management state,
 * converting it to a stable UI form and handing it, with callbacks, to a constraint-based content
 * composable. The entry composable sends each user action (submit, cancel, name edits,
 * error-dialog buttons) to the view model or its error dialog view model. The content composable
 * takes only state and lambdas, so the preview can drive it with sample states and no view model.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.spec.createCreateProfileConstraints
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.spec.CreateProfileSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.toStable
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview.ProfileManagementPreviewDataProvider

private const val PROGRESS_OVERLAY_ID = "progress_overlay"

@Composable
fun CreateProfileScreen(viewModel: CreateProfileViewModel) {
    // collectAsState subscribes to the flow and recomposes this function on each new emitted
    // state.
    val state by viewModel.profileManagementState.collectAsState()
    // The conversion runs again on every recomposition, so the content always gets the latest
    // collected state.
    val stableState = state.toStable()
    // remember keeps one lambda instance across recompositions, so this callback's identity stays
    // fixed while the state changes.
    val onDismissClicked = remember { { viewModel.errorDialogViewModel.onDismissButtonClicked(true) } }

    // Method references pass the view model's handlers straight through, so no wrapper lambdas are
    // created here.
    CreateProfileScreenContent(
        state = stableState,
        onPositiveButtonClicked = viewModel::onSubmitProfile,
        onNegativeButtonClicked = viewModel::onCancel,
        onErrorDialogPositiveButtonClicked = viewModel.errorDialogViewModel::onPositiveButtonClicked,
        onErrorDialogNegativeButtonClicked = viewModel.errorDialogViewModel::onNegativeButtonClicked,
        onErrorDialogNativeBackClicked = viewModel.errorDialogViewModel::onNativeBackButtonClicked,
        onErrorDialogDismissClicked = onDismissClicked,
        onNameChanged = viewModel::onProfileNameUpdate,
    )
}

/**
 * Every callback defaults to a no-op, so callers such as the preview can pass only the state.
 */
@Composable
fun CreateProfileScreenContent(
    state: StableProfileManagementUiState,
    onPositiveButtonClicked: () -> Unit = {},
    onNegativeButtonClicked: () -> Unit = {},
    onErrorDialogPositiveButtonClicked: () -> Unit = {},
    onErrorDialogNegativeButtonClicked: () -> Unit = {},
    onErrorDialogNativeBackClicked: () -> Unit = {},
    onErrorDialogDismissClicked: () -> Unit = {},
    onNameChanged: (String) -> Unit = {},
) {
    CreateProfileSpecProvider {
        // The children are placed by the constraint set, and the empty semantics block with
        // mergeDescendants set to false keeps each child a separate accessibility node.
        ConstraintLayout(
            constraintSet = createCreateProfileConstraints(),
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = false) {},
        ) {
            CreateProfileScreenConstraintContent(
                state = state,
                onPositiveButtonClicked = onPositiveButtonClicked,
                onNegativeButtonClicked = onNegativeButtonClicked,
                onErrorDialogPositiveButtonClicked = onErrorDialogPositiveButtonClicked,
                onErrorDialogNegativeButtonClicked = onErrorDialogNegativeButtonClicked,
                onErrorDialogNativeBackClicked = onErrorDialogNativeBackClicked,
                onErrorDialogDismissClicked = onErrorDialogDismissClicked,
                onNameChanged = onNameChanged,
            )
        }
    }
}

@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(ProfileManagementPreviewDataProvider::class) state: StableProfileManagementUiState,
) {
    // Each state from the provider yields one preview, themed, with all callbacks left as no-ops.
    PaladinTheme {
        CreateProfileScreenContent(state = state)
    }
}
