/*
 * Turns the edit-profile view model's navigation requests into fragment navigation.
 * observeViewModel collects navState while the fragment's view is at least started, maps each
 * non-null direction to a navigator call, then tells the view model with onNavigated.
 */
package com.sybenia.android.neutron.profiles.ui.internal.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.android.neutron.account.profiles.edit.EditProfileNavDirection
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesFragmentNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class EditProfileNavigationController @Inject constructor(
    private val fragment: Fragment,
    val profilesFragmentNavigator: ProfilesFragmentNavigator,
) {
    fun observeViewModel(viewModel: EditProfileViewModel) {
        // Uses the view's lifecycle, so it must be called once the fragment's view exists, and
        // collection ends when that view is destroyed.
        val fragmentViewLifecycleOwner = fragment.viewLifecycleOwner

        fragmentViewLifecycleOwner.lifecycleScope.launch {
            fragmentViewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null states are skipped, so only real directions reach the navigator.
                viewModel.navState.filterNotNull().collect { navDirection ->
                    when (navDirection) {
                        // Finishing the edit and leaving it both pop back to the previous screen.
                        EditProfileNavDirection.PostProfileEditScreen, EditProfileNavDirection.PreviousScreen -> profilesFragmentNavigator.goBack()
                        is EditProfileNavDirection.DeleteProfileScreen -> profilesFragmentNavigator.showDeleteProfileScreen(navDirection.profileId)
                    }

                    // Runs after each handled direction, whichever branch was taken.
                    viewModel.onNavigated()
                }
            }
        }
    }
}
