/*
 * Shows the delete-profile screen. It collects the view model's screen state, turns it into a
 * stable UI state and passes it, with the view model's handlers, to a stateless content
 * composable. The content composable places the profile content in a ConstraintLayout inside
 * DeleteProfileSpecProvider. It then adds a spinner overlay and an error dialog, each shown or
 * hidden by its own flag in the state. Keeping the content stateless lets the preview render it
 * from sample states without a view model.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalravio.android.neutron.ds20.ui.compose.components.spinner.PaladinSpinnerOverlay
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.ProfileError
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.model.StableDeleteProfileUIState
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.model.toStable
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.preview.DeleteProfilePreviewDataProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.spec.DeleteProfileSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.spec.createDeleteProfileConstraints

private const val PROFILE_NAME_ID = "profile_name"
private const val AVATAR_ID = "profile_avatar"
private const val DETAILED_INFO_ID = "profile_detailed_info"
private const val ACTION_TITLE_ID = "profile_action_title"
const val DELETE_CONTENT_ID = "delete_content_id"

private const val POSITIVE_BUTTON_ID = "delete_button"
private const val NEGATIVE_BUTTON_ID = "keep_button"

@Composable
fun DeleteProfileScreen(viewModel: DeleteProfileViewModel) {
    // Delegating with by reads the latest emission from screenState, and each new emission
    // recomposes this function.
    val uiState by viewModel.screenState.collectAsState()

    // The conversion runs on every recomposition, and only the converted state is passed down.
    val stableUiState = uiState.toStable()

    // remember keeps the same lambda instance across recompositions, so this callback's identity
    // stays fixed. It always passes true to onDismissButtonClicked, while the other handlers are
    // passed as method references.
    val errorDismissAction = remember {
        { viewModel.errorDialogViewModel.onDismissButtonClicked(true) }
    }

    DeleteProfileScreenContent(
        state = stableUiState,
        onPositiveButtonClicked = viewModel::onDeletePressed,
        onNegativeButtonClicked = viewModel::onKeepPressed,
        onErrorDialogPositiveButtonClicked = viewModel.errorDialogViewModel::onPositiveButtonClicked,
        onErrorDialogNegativeButtonClicked = viewModel.errorDialogViewModel::onNegativeButtonClicked,
        onErrorDialogNativeBackClicked = viewModel.errorDialogViewModel::onNativeBackButtonClicked,
        onErrorDialogDismissClicked = errorDismissAction,
    )
}

/**
 * Every callback defaults to a no-op, so callers such as the preview can pass only the state.
 */
@Composable
fun DeleteProfileScreenContent(
    state: StableDeleteProfileUIState,
    onPositiveButtonClicked: () -> Unit = {},
    onNegativeButtonClicked: () -> Unit = {},
    onErrorDialogPositiveButtonClicked: () -> Unit = {},
    onErrorDialogNegativeButtonClicked: () -> Unit = {},
    onErrorDialogNativeBackClicked: () -> Unit = {},
    onErrorDialogDismissClicked: () -> Unit = {},
) {
    DeleteProfileSpecProvider {
        // Child placement comes from createDeleteProfileConstraints. Setting mergeDescendants to
        // false leaves the children as separate accessibility nodes.
        ConstraintLayout(
            constraintSet = createDeleteProfileConstraints(),
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = false) {}
        ) {
            // The helper returns a composable lambda, and the trailing () invokes it at once
            // inside the layout's scope.
            DeleteProfileContentLambda(state, onPositiveButtonClicked, onNegativeButtonClicked)()
        }
        // The two flags are checked separately, so the spinner and the error dialog can both show
        // at the same time.
        if (state.progressIndicatorVisible) {
            PaladinSpinnerOverlay()
        }
        if (state.errorVisible) {
            ProfileError(
                onErrorDialogPositiveButtonClicked,
                onErrorDialogNegativeButtonClicked,
                onErrorDialogNativeBackClicked,
                onErrorDialogDismissClicked
            )
        }
    }
}

/**
 * Renders the content once for each state from DeleteProfilePreviewDataProvider, using the default
 * no-op callbacks inside PaladinTheme.
 */
@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(DeleteProfilePreviewDataProvider::class) state: StableDeleteProfileUIState
) {
    PaladinTheme {
        DeleteProfileScreenContent(state)
    }
}
