/*
 * Every field has a default, so DeleteProfileUiState() means empty texts with the error and
 * progress indicator hidden.
 */
package com.sybenia.android.neutron.account.profiles.delete

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

data class DeleteProfileUiState(
    val profileName: IText = Text.empty(),
    val detailedDescription: IText = Text.empty(),
    val errorVisible: Boolean = false,
    val progressIndicatorVisible: Boolean = false
)
