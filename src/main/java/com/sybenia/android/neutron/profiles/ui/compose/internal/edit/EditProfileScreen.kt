package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.components.EditProfileScreen

/**
 * The edit-profile screen of [fragment], driven by its view model.
 */
@Composable
internal fun EditProfileScreen(fragment: EditProfileFragment) {
    EditProfileScreen(fragment.viewModel)
}
