/*
 * Turns the create-profile view model's navigation state into fragment navigation. Collection runs
 * only while the fragment's view is at least STARTED and starts again each time the view returns
 * to that state. Null states are skipped.
 */
package com.sybenia.android.neutron.profiles.ui.internal.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.sybenia.android.neutron.account.profiles.create.CreateProfileNavDirection
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesFragmentNavigator

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class CreateProfileNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val profilesFragmentNavigator: ProfilesFragmentNavigator
) {
    fun observeViewModel(viewModel: CreateProfileViewModel) {
        // The view lifecycle owner is captured once, when observation starts
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.navState
                        .filterNotNull()
                        .collect { nav ->
                            if (
                                nav == CreateProfileNavDirection.PostProfileCreationScreen ||
                                nav == CreateProfileNavDirection.PreviousScreen
                            ) {
                                // The post-creation and previous-screen directions both leave this
                                // screen the same way, by going back.
                                profilesFragmentNavigator.goBack()
                            }
                            // Called after every non-null direction, whether or not it was handled
                            // above, so the view model is told that each one was consumed.
                            viewModel.onNavigated()
                        }
                }
            }
        }
    }
}
