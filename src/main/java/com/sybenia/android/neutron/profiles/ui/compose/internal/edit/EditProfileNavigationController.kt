/*
 * Turns navigation directions from the edit-profile view model into calls on the profiles fragment
 * navigator. observeViewModel starts a coroutine tied to the fragment's view lifecycle.
 * repeatOnLifecycle restarts the collection each time the view reaches STARTED and cancels it when
 * the view drops below that state. Each non-null direction is handled first and then reported back
 * through onNavigated.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.android.neutron.account.profiles.edit.EditProfileNavDirection
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Handles navigation for the edit-profile screen.
 *
 * Observes [EditProfileViewModel.navState] and delegates navigation events
 * (back navigation and the delete-profile screen) to the [profilesFragmentNavigator].
 */
class EditProfileNavigationController
    @Inject
    constructor(
        private val fragment: Fragment,
        private val profilesFragmentNavigator: ProfilesFragmentNavigator,
    ) {
        fun observeViewModel(viewModel: EditProfileViewModel) {
            // Reading viewLifecycleOwner requires the fragment's view to exist, so call
            // observeViewModel only after the view is created; the launched scope ends when that
            // view is destroyed.
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            viewLifecycleOwner.lifecycleScope.launch {
                // While the fragment is stopped, collection is suspended, so no navigation is
                // performed off-screen; on return the flow is collected again from its current
                // value.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null values are dropped, so only a concrete direction triggers navigation
                    // and the onNavigated call.
                    viewModel.navState
                        .filterNotNull()
                        .collect { navDirection ->
                            when (navDirection) {
                                // The post-edit screen and the previous screen directions both
                                // lead to the same back navigation.
                                EditProfileNavDirection.PostProfileEditScreen,
                                EditProfileNavDirection.PreviousScreen,
                                -> profilesFragmentNavigator.goBack()

                                is EditProfileNavDirection.DeleteProfileScreen -> {
                                    profilesFragmentNavigator.showDeleteProfileScreen(navDirection.profileId)
                                }
                            }
                            // This runs after every handled direction, whichever branch ran, so
                            // the view model is told the navigation happened.
                            viewModel.onNavigated()
                        }
                }
            }
        }
    }
