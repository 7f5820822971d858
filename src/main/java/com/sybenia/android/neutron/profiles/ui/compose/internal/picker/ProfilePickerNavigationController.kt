/*
 * Turns navigation directions emitted by the profile picker view model into screen changes while
 * the fragment's view is started. The create and edit directions go to the profiles fragment
 * navigator, and the content direction goes to the activity-scoped content navigation controller.
 * After each direction, the view model is told it was handled. The argument read from the
 * activity's saved state supplies the deep link and sign-in flag for the content route.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerNavDirection
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesArgument
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ProfilePickerNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithActivity private val contentNavigationController: ContentNavigationController,
    private val profilesFragmentNavigator: ProfilesFragmentNavigator,
) {

    /**
     * Read once at construction, so the fragment must already be attached to an activity, or
     * requireActivity throws.
     */
    private val argument = fragment.requireActivity().fromSavedStateBundle<ProfilesArgument>()

    /**
     * Call only once the fragment's view exists, because viewLifecycleOwner is unavailable before
     * then.
     */
    fun observeViewModel(
        viewModel: ProfilePickerViewModel,
    ) {
        fragment.viewLifecycleOwner.apply {
            lifecycleScope.launch {
                // Collection is cancelled whenever the view drops below STARTED and restarts from
                // scratch on each return to STARTED.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null states are skipped, so only a pending direction triggers navigation.
                    viewModel.navigationState.filterNotNull().collect { tvEpisodePickerNavDirection ->
                        when (tvEpisodePickerNavDirection) {
                            ProfilePickerNavDirection.CreateProfileScreen -> {
                                profilesFragmentNavigator.showCreateProfileScreen()
                            }
                            is ProfilePickerNavDirection.EditProfileScreen -> {
                                profilesFragmentNavigator.showEditProfileScreen(
                                    profileId = tvEpisodePickerNavDirection.profileId
                                )
                            }
                            ProfilePickerNavDirection.ContentScreen -> {
                                contentNavigationController.navigateToContent(
                                    deepLinkData = argument.deepLinkData,
                                    successfulSignIn = argument.successfulSignIn,
                                    fromProfiles = true
                                )
                            }
                            else -> {}
                        }
                        // Runs after every non-null direction, including ones matching no branch,
                        // acknowledging it to the view model.
                        viewModel.onNavigated()
                    }
                }
            }
        }
    }
}
