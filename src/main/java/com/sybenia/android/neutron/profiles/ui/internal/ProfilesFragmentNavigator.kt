/*
 * Wraps the profiles NavController with one method per screen change. Each navigate call uses a
 * generated action that belongs to a specific source screen. Actions are resolved from the current
 * destination, so each show method only works while its source screen is current.
 */
package com.sybenia.android.neutron.profiles.ui.internal

import androidx.navigation.NavController
import com.sybenia.android.neutron.profiles.ui.R
import com.sybenia.android.neutron.profiles.ui.internal.delete.DeleteProfileArgument
import com.sybenia.android.neutron.profiles.ui.internal.edit.EditProfileArgument
import com.sybenia.android.neutron.profiles.ui.internal.edit.EditProfileFragmentDirections
import com.sybenia.android.neutron.profiles.ui.internal.picker.ProfilePickerFragmentDirections
import javax.inject.Inject

class ProfilesFragmentNavigator @Inject constructor(
    private val navController: NavController
) {
    fun showCreateProfileScreen() {
        // This action is defined on the picker destination, so it must be called while the picker
        // is shown.
        val action = ProfilePickerFragmentDirections.toCreate()
        navController.navigate(action)
    }

    fun showEditProfileScreen(profileId: String) {
        val action = ProfilePickerFragmentDirections.toEdit(EditProfileArgument(profileId))
        navController.navigate(action)
    }

    fun showDeleteProfileScreen(profileId: String) {
        // This action comes from the edit screen's directions, so it assumes the edit screen is
        // current.
        val action = EditProfileFragmentDirections.toDelete(DeleteProfileArgument(profileId))
        navController.navigate(action)
    }

    fun clearBackStack() {
        // Pops every destination above the picker and keeps the picker itself, because inclusive
        // is false.
        navController.popBackStack(R.id.picker, false)
    }

    fun goBack() {
        navController.popBackStack()
    }
}
