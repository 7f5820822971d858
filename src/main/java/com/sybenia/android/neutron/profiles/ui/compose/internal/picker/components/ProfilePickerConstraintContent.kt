/*
 * Lays out the profile picker from one StableProfilePickerUiState: the state's flags decide which
 * children are composed, its title and items fill them, and each click callback goes straight to
 * the child that raises it. Only one piece of state lives here rather than in the UI state:
 * whether the profile list can scroll. The list reports that value back, and it decides whether
 * the bottom gradient is shown. The spinner and the error dialog are emitted last, after the
 * content they cover.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.padding
import com.zalravio.android.neutron.ds20.ui.compose.components.spinner.PaladinSpinnerOverlay
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.ProfileError
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.LOGO_ID
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.ProfileLogo
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.profilePickerSizeSpec

/**
 * The profile picker's children of the constraint layout, placed by their layout ids: the logo,
 * the title, the profiles, the manage or done button and, while the profiles scroll, the gradient
 * over the bottom; the progress overlay and the error dialog go over them when the state asks.
 */
@Composable
internal fun profilePickerConstraintContent(
    state: StableProfilePickerUiState,
    onProfileClicked: (String) -> Unit,
    onAddProfileClicked: () -> Unit,
    onManageButtonClicked: () -> Unit,
    onDoneButtonClicked: () -> Unit,
    onErrorDialogPositiveButtonClicked: () -> Unit,
    onErrorDialogNegativeButtonClicked: () -> Unit,
    onErrorDialogNativeBackClicked: () -> Unit,
    onErrorDialogDismissClicked: () -> Unit,
) {
    // Read once per composition, so every child below uses the same spec instance.
    val sizeSpec = profilePickerSizeSpec
    // Kept with remember so the value survives recomposition. It starts false, so the gradient
    // stays hidden until the list first reports that it can scroll, and each later report
    // recomposes this function.
    var listScrollable by remember { mutableStateOf(false) }

    ProfileLogo(modifier = Modifier.layoutId(LOGO_ID))
    Text(
        text = state.title,
        modifier = Modifier
            .layoutId(TITLE_ID)
            .padding(top = sizeSpec.titleMarginTop, bottom = sizeSpec.titleMarginBottom),
        style = sizeSpec.titleTextStyle,
        color = uiColors.obj01,
        textAlign = TextAlign.Center,
    )
    // The list calls onScrollableUpdate with its own scrollability, and that write is what shows
    // or hides the gradient below.
    ProfilesPickerItems(
        modifier = Modifier.layoutId(PROFILE_ITEMS_ID),
        profileItems = state.profileItems,
        addProfileVisible = state.addProfileItemVisible,
        onProfileClicked = onProfileClicked,
        onAddProfileClicked = onAddProfileClicked,
        onScrollableUpdate = { listScrollable = it },
    )
    if (listScrollable) {
        ProfilePickerGradientOverlay(modifier = Modifier.layoutId(GRADIENT_OVERLAY_ID))
    }
    // The buttons are composed when either flag is set, but only the manage flag is passed on;
    // doneButtonVisible decides just whether this block runs. With both flags false, no button
    // area is laid out.
    if (state.manageButtonVisible || state.doneButtonVisible) {
        ProfilePickerButtons(
            modifier = Modifier.layoutId(BUTTONS_ID),
            manageButtonVisible = state.manageButtonVisible,
            onManageButtonClicked = onManageButtonClicked,
            onDoneButtonClicked = onDoneButtonClicked,
        )
    }
    if (state.progressIndicatorVisible) {
        PaladinSpinnerOverlay()
    }
    if (state.errorVisible) {
        // The four callbacks are passed by position, so their order here (positive, negative,
        // native back, dismiss) must match the parameter order of ProfileError.
        ProfileError(
            onErrorDialogPositiveButtonClicked,
            onErrorDialogNegativeButtonClicked,
            onErrorDialogNativeBackClicked,
            onErrorDialogDismissClicked
        )
    }
}
