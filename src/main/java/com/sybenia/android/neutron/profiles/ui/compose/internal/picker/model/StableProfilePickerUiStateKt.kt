@file:JvmName("StableProfilePickerUiStateKt")

package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model

import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.account.profiles.picker.ProfileItem
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerUiState
import com.sybenia.shared.android.ui.compose.text.stringify
import kotlinx.collections.immutable.toImmutableList

/**
 * Converts a [ProfilePickerUiState] to a [StableProfilePickerUiState].
 *
 * @return the outcome of mapping the [ProfilePickerUiState].
 */
@Composable
fun ProfilePickerUiState.toStable(): StableProfilePickerUiState = StableProfilePickerUiState(
    title = this.title.stringify(),
    profileItems = this.profileItems.map { it.toStable() }.toImmutableList(),
    addProfileItemVisible = this.addProfileItemVisible,
    manageButtonVisible = this.manageButtonVisible,
    doneButtonVisible = this.doneButtonVisible,
    progressIndicatorVisible = this.progressIndicatorVisible,
    errorVisible = this.errorVisible,
)

/**
 * Only name and clickActionLabel go through stringify; id and editOptionVisible are copied as they are.
 */
@Composable
private fun ProfileItem.toStable(): StableProfileItem = StableProfileItem(
    id = this.id,
    name = this.name.stringify(),
    editOptionVisible = this.editOptionVisible,
    clickActionLabel = this.clickActionLabel.stringify(),
)
