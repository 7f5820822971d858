/*
 * Immutable picker screen state whose default instance has an empty title and an empty list, with
 * every button, the progress indicator and the error hidden.
 */
package com.sybenia.android.neutron.account.profiles.picker

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

data class ProfilePickerUiState(
    val title: IText = Text.empty(),
    val profileItems: List<ProfileItem> = emptyList(),
    val addProfileItemVisible: Boolean = false,
    val manageButtonVisible: Boolean = false,
    val doneButtonVisible: Boolean = false,
    val progressIndicatorVisible: Boolean = false,
    val errorVisible: Boolean = false,
)
