/*
 * Builds fixed StableProfilePickerUiState values for Compose previews. createPreviewProfiles makes
 * numbered placeholder profiles, and createPreviewPickerUiState derives the visibility flags from
 * a few switches. Each of the two providers exposes a sequence of such states, and each element
 * yields one preview.
 */
@file:JvmName("ProfilePickerPreviewUtilKt")

package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfileItem
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Returns profiles "profile1" to "profileN", named "Profile N", all sharing one editOptionVisible
 * flag; a count of zero or less gives an empty list because 1..count is then empty.
 */
private fun createPreviewProfiles(
    count: Int,
    editOptionVisible: Boolean,
): ImmutableList<StableProfileItem> {
    return (1..count).map { i ->
        StableProfileItem(
            id = "profile$i",
            name = "Profile $i",
            editOptionVisible = editOptionVisible,
            clickActionLabel = "select profile",
        )
    }.toImmutableList()
}

/**
 * Manage mode swaps the title, shows the edit options and the done button, and hides the manage
 * button.
 */
private fun createPreviewPickerUiState(
    manageModeEnabled: Boolean = false,
    progressVisible: Boolean = false,
    errorVisible: Boolean = false,
    nrOfProfiles: Int = 4,
): StableProfilePickerUiState {
    // The add item shows only below five profiles: the default of 4 shows it, while 5 hides it.
    return StableProfilePickerUiState(
        title = if (manageModeEnabled) "Manage Profiles" else "Who's watching",
        profileItems = createPreviewProfiles(nrOfProfiles, manageModeEnabled),
        addProfileItemVisible = nrOfProfiles < 5,
        manageButtonVisible = !manageModeEnabled,
        doneButtonVisible = manageModeEnabled,
        progressIndicatorVisible = progressVisible,
        errorVisible = errorVisible,
    )
}

/**
 * Picker screen previews: choosing, managing, loading and failed.
 */
internal class ProfilesPickerScreenPreviewDataProvider : PreviewParameterProvider<StableProfilePickerUiState> {
    /**
     * The loading and error states keep the default four profiles and stay out of manage mode.
     */
    override val values: Sequence<StableProfilePickerUiState> = sequenceOf(
        createPreviewPickerUiState(),
        createPreviewPickerUiState(manageModeEnabled = true),
        createPreviewPickerUiState(progressVisible = true),
        createPreviewPickerUiState(errorVisible = true),
    )
}

/**
 * Profile grid previews: with the add item, in manage mode, and full (no add item).
 */
internal class ProfilesGridPreviewDataProvider : PreviewParameterProvider<StableProfilePickerUiState> {
    /**
     * The third state uses five profiles, so the grid is previewed without the add item.
     */
    override val values: Sequence<StableProfilePickerUiState> = sequenceOf(
        createPreviewPickerUiState(),
        createPreviewPickerUiState(manageModeEnabled = true),
        createPreviewPickerUiState(nrOfProfiles = 5),
    )
}
