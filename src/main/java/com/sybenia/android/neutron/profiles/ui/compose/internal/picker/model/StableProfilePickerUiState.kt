package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

/**
 * The stable counterpart of [ProfilePickerUiState].
 *
 * @property title the title of the profile picker.
 * @property profileItems the list of all profiles.
 * @property addProfileItemVisible specifies whether the add profile item is visible or not.
 * @property manageButtonVisible specifies whether the manage button is visible or not.
 * @property doneButtonVisible specifies whether the done button is visible or not.
 * @property progressIndicatorVisible specifies whether the progress indicator is visible or not.
 * @property errorVisible specifies whether the error is visible or not.
 */
@Immutable
data class StableProfilePickerUiState(
    val title: String,
    val profileItems: ImmutableList<StableProfileItem>,
    val addProfileItemVisible: Boolean,
    val manageButtonVisible: Boolean,
    val doneButtonVisible: Boolean,
    val progressIndicatorVisible: Boolean,
    val errorVisible: Boolean,
)
