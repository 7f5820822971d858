package com.sybenia.android.neutron.profiles.ui.compose.internal.delete

import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.components.DeleteProfileScreen

/**
 * The delete-profile screen of this fragment, driven by its view model.
 */
@Composable
internal fun DeleteProfileFragment.DeleteProfileContent() {
    DeleteProfileScreen(viewModel)
}
