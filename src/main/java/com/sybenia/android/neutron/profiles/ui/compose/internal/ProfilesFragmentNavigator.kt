/*
 * Moves between the profile screens through the injected NavController. The picker leads to create
 * or edit, and edit leads to delete. Each action comes from the Directions class of the screen it
 * starts from, so each call fits that current destination.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal

import androidx.navigation.NavController
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.DeleteProfileArgument
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.EditProfileArgument
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.EditProfileFragmentDirections
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.ProfilePickerFragmentDirections
import javax.inject.Inject

class ProfilesFragmentNavigator @Inject constructor(
    private val navController: NavController
) {

    fun showCreateProfileScreen() {
        navController.navigate(ProfilePickerFragmentDirections.toCreate())
    }

    fun showEditProfileScreen(profileId: String) {
        navController.navigate(ProfilePickerFragmentDirections.toEdit(EditProfileArgument(profileId)))
    }

    fun showDeleteProfileScreen(profileId: String) {
        // The action belongs to the edit screen's directions, so it is meant to be called while
        // the edit screen is shown.
        navController.navigate(EditProfileFragmentDirections.toDelete(DeleteProfileArgument(profileId)))
    }

    fun clearBackStack() {
        // With inclusive false, every destination above the picker is popped and the picker itself
        // stays on top.
        navController.popBackStack(R.id.picker, false)
    }

    fun goBack() {
        navController.popBackStack()
    }
}
