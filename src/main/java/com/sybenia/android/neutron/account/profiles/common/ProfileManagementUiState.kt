/*
 * Holds the immutable view state for a profile-name form. Every text defaults to empty, and the
 * submit button, error and progress indicator start disabled or hidden.
 */
package com.sybenia.android.neutron.account.profiles.common

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

data class ProfileManagementUiState(
    val profileName: IText = Text.empty(),
    val inputErrorMessage: IText = Text.empty(),
    val submitButtonText: IText = Text.empty(),
    val submitButtonEnabled: Boolean = false,
    val errorVisible: Boolean = false,
    val progressIndicatorVisible: Boolean = false,
)
