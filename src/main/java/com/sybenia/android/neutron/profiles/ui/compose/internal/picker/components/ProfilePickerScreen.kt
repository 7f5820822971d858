/*
 * Shows the profile picker and sends user actions from it back to a ProfilePickerViewModel.
 * ProfilePickerScreen collects the view model's screen state, converts it with toStable and passes
 * it to the stateless ProfilePickerScreenContent, together with one callback for each action. The
 * content builds a ConstraintLayout from createProfilePickerConstraints inside a
 * ProfilePickerSpecProvider and fills it through profilePickerConstraintContent. The button and
 * gradient helpers read profilePickerSizeSpec and profilePickerColorSpec when they compose.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.imgGradientBottom
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerViewModel
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.toStable
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.preview.ProfilesPickerScreenPreviewDataProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.ProfilePickerSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.createProfilePickerConstraints
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.profilePickerColorSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.profilePickerSizeSpec
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text

@Composable
fun ProfilePickerScreen(
    viewModel: ProfilePickerViewModel,
) {
    // Wrapped in remember, so the same lambda instance is kept across recompositions, while the
    // other callbacks are new lambdas each time. It passes true to onDismissButtonClicked.
    val onDismissClicked: () -> Unit = remember {
        { viewModel.errorDialogViewModel.onDismissButtonClicked(true) }
    }
    // Each new value of screenState triggers a recomposition and a fresh toStable conversion. The
    // error dialog's native back action goes to the same negative-button handler as the negative
    // button.
    ProfilePickerScreenContent(
        state = viewModel.screenState.collectAsState().value.toStable(),
        onProfileClicked = { viewModel.onProfileClicked(it) },
        onAddProfileClicked = { viewModel.onAddProfileClicked() },
        onManageButtonClicked = { viewModel.onManageButtonClicked() },
        onDoneButtonClicked = { viewModel.onDoneButtonClicked() },
        onErrorDialogPositiveButtonClicked = { viewModel.errorDialogViewModel.onPositiveButtonClicked() },
        onErrorDialogNegativeButtonClicked = { viewModel.errorDialogViewModel.onNegativeButtonClicked() },
        onErrorDialogNativeBackClicked = { viewModel.errorDialogViewModel.onNegativeButtonClicked() },
        onErrorDialogDismissClicked = onDismissClicked,
    )
}

/**
 * Holds no state and only forwards callbacks. Every callback defaults to a no-op, so previews and
 * tests can pass just a state.
 */
@Composable
fun ProfilePickerScreenContent(
    state: StableProfilePickerUiState,
    onProfileClicked: (String) -> Unit = {},
    onAddProfileClicked: () -> Unit = {},
    onManageButtonClicked: () -> Unit = {},
    onDoneButtonClicked: () -> Unit = {},
    onErrorDialogPositiveButtonClicked: () -> Unit = {},
    onErrorDialogNegativeButtonClicked: () -> Unit = {},
    onErrorDialogNativeBackClicked: () -> Unit = {},
    onErrorDialogDismissClicked: () -> Unit = {},
) {
    // Both the constraint set and the layout content are built inside this provider's scope.
    ProfilePickerSpecProvider {
        // The empty semantics block adds a node with mergeDescendants set to false, so each child
        // keeps its own semantics.
        val rootModifier = Modifier
            .fillMaxSize()
            .semantics(mergeDescendants = false) {}

        val constraintSet = createProfilePickerConstraints()

        ConstraintLayout(
            constraintSet,
            modifier = rootModifier,
        ) {
            // The state and all eight callbacks are passed by position, so their order must match
            // the parameter order of profilePickerConstraintContent.
            profilePickerConstraintContent(
                state,
                onProfileClicked,
                onAddProfileClicked,
                onManageButtonClicked,
                onDoneButtonClicked,
                onErrorDialogPositiveButtonClicked,
                onErrorDialogNegativeButtonClicked,
                onErrorDialogNativeBackClicked,
                onErrorDialogDismissClicked,
            )
        }
    }
}

/**
 * Only one button is ever drawn. When manageButtonVisible is true, it gets the manage tag, size,
 * color, text and click handler; otherwise it gets the done ones.
 */
@Composable
internal fun ProfilePickerButtons(
    modifier: Modifier = Modifier,
    manageButtonVisible: Boolean,
    onManageButtonClicked: () -> Unit,
    onDoneButtonClicked: () -> Unit,
) {
    val sizeSpec = profilePickerSizeSpec
    val colorSpec = profilePickerColorSpec

    // The caller's modifier comes first, and the top and bottom margins from the size spec are
    // added after it.
    Box(
        modifier = modifier.padding(
            top = sizeSpec.buttonMarginTop,
            bottom = sizeSpec.buttonMarginBottom
        ),
        contentAlignment = Alignment.TopStart
    ) {
        val isManageProfilesButton = manageButtonVisible
        // For example, when manageButtonVisible is false, the button's test tag is "done_button",
        // its text comes from R.string.profiles_picker_done, and a click calls
        // onDoneButtonClicked.
        PaladinButton(
            modifier = Modifier
                .testTag(if (isManageProfilesButton) MANAGE_BUTTON_ID else DONE_BUTTON_ID),
            sizeStyle = if (isManageProfilesButton) {
                sizeSpec.manageButtonSizeStyle
            } else {
                sizeSpec.doneButtonSizeStyle
            },
            colorStyle = if (isManageProfilesButton) {
                colorSpec.manageButtonColorStyle
            } else {
                colorSpec.doneButtonColorStyle
            },
            text = if (isManageProfilesButton) {
                Text.of(R.string.profiles_picker_manage).stringify("Manage Profiles")
            } else {
                Text.of(R.string.profiles_picker_done).stringify("Done")
            },
            onClick = if (isManageProfilesButton) {
                onManageButtonClicked
            } else {
                onDoneButtonClicked
            }
        )
    }
}

@Composable
internal fun ProfilePickerGradientOverlay(modifier: Modifier = Modifier) {
    // A full-width strip whose height comes from the size spec, filled with the theme's
    // imgGradientBottom color.
    Box(
        modifier = modifier
            .height(profilePickerSizeSpec.bottomGradientHeight)
            .fillMaxWidth()
            .background(uiColors.imgGradientBottom)
    )
}

/**
 * These are internal, so other files in this module can use the same tag strings.
 */
internal const val GRADIENT_OVERLAY_ID = "gradient_overlay"
internal const val PROFILE_ITEMS_ID = "profiles_list"
internal const val TITLE_ID = "profiles_header"
internal const val BUTTONS_ID = "profile_buttons"

/**
 * These are private; they only tag the single button drawn in ProfilePickerButtons.
 */
private const val DONE_BUTTON_ID = "done_button"
private const val MANAGE_BUTTON_ID = "manage_button"

@Composable
@DevicePreview
private fun Preview(
    @PreviewParameter(ProfilesPickerScreenPreviewDataProvider::class)
    state: StableProfilePickerUiState,
) {
    // PaladinTheme provides the theme values, such as uiColors, that the content reads. Each state
    // from ProfilesPickerScreenPreviewDataProvider produces one preview, with no-op callbacks.
    PaladinTheme {
        ProfilePickerScreenContent(state = state)
    }
}
