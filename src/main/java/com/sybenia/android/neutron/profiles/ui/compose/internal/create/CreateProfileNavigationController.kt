/*
 * Turns navigation events from CreateProfileViewModel into fragment navigation. observeViewModel
 * collects navState on the fragment's view lifecycle and skips nulls. PostProfileCreationScreen
 * and PreviousScreen both call goBack. Every non-null direction is then acknowledged with
 * onNavigated.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.sybenia.android.neutron.account.profiles.create.CreateProfileNavDirection
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class CreateProfileNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val profilesFragmentNavigator: ProfilesFragmentNavigator
) {
    fun observeViewModel(viewModel: CreateProfileViewModel) {
        // viewLifecycleOwner is only available once the fragment's view exists, so call this after
        // the view is created.
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED. It is cancelled below
                // STARTED and restarted from a fresh collect when the view returns. It ends when
                // the view lifecycle is destroyed.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.navState.filterNotNull().collect { navDirection ->
                        if (navDirection == CreateProfileNavDirection.PostProfileCreationScreen ||
                            navDirection == CreateProfileNavDirection.PreviousScreen
                        ) {
                            profilesFragmentNavigator.goBack()
                        }
                        // This runs for every non-null direction, including ones that trigger no
                        // navigation, to tell the view model the direction was handled.
                        viewModel.onNavigated()
                    }
                }
            }
        }
    }
}
