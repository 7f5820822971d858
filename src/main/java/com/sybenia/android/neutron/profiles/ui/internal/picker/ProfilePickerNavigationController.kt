/*
 * Turns the picker view model's navigation state into screen changes. While the fragment's view is
 * at least STARTED, each non-null direction goes to one of two places. The content screen is
 * reached through the activity-level content controller, using data from the activity's
 * saved-state argument. The create and edit screens are reached through the profiles navigator.
 * After each direction it calls onNavigated on the view model, so every emitted direction is
 * acknowledged once it has been handled.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerNavDirection
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerViewModel
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesArgument
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesFragmentNavigator
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ProfilePickerNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithActivity
    private val contentNavigationController: ContentNavigationController,
    private val profilesFragmentNavigator: ProfilesFragmentNavigator
) {
    /**
     * This is read once, at construction, so the fragment must already be attached to an activity,
     * or requireActivity throws.
     */
    private val argument: ProfilesArgument =
        fragment.requireActivity().fromSavedStateBundle()

    /**
     * Call this only after the fragment's view exists, because viewLifecycleOwner throws when
     * there is no view.
     */
    fun observeViewModel(viewModel: ProfilePickerViewModel) {
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and starts again on
                // the next start, so directions are not acted on while the fragment is stopped.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null is skipped, so a null state triggers neither navigation nor
                    // onNavigated.
                    viewModel.navigationState
                        .filterNotNull()
                        .collect { direction ->
                            when {
                                direction == ProfilePickerNavDirection.ContentScreen -> {
                                    // Passes the deep link data and the sign-in flag from the
                                    // saved activity argument, with a fixed true as the third
                                    // value.
                                    contentNavigationController.navigateToContent(
                                        argument.deepLinkData,
                                        argument.successfulSignIn,
                                        true
                                    )
                                }
                                direction == ProfilePickerNavDirection.CreateProfileScreen -> {
                                    profilesFragmentNavigator.showCreateProfileScreen()
                                }
                                // An `is` check is used here because this direction carries a
                                // profileId, while the two directions above are compared by
                                // equality.
                                direction is ProfilePickerNavDirection.EditProfileScreen -> {
                                    profilesFragmentNavigator.showEditProfileScreen(direction.profileId)
                                }
                            }
                            // This runs after every non-null direction, including one that matches
                            // none of the branches above.
                            viewModel.onNavigated()
                        }
                }
            }
        }
    }
}
