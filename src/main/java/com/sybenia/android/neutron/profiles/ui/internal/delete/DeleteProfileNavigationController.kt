/*
 * Turns the delete view model's navigation directions into fragment navigation, calling
 * ProfilesFragmentNavigator for each non-null direction and then acknowledging it.
 */
package com.sybenia.android.neutron.profiles.ui.internal.delete

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileNavDirection
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesFragmentNavigator

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DeleteProfileNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val profilesFragmentNavigator: ProfilesFragmentNavigator
) {
    fun observeViewModel(viewModel: DeleteProfileViewModel) {
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts each time
                // it returns there; the view-lifecycle scope ends it when the view is destroyed.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.navState.filterNotNull().collect { navDirection ->
                        when (navDirection) {
                            DeleteProfileNavDirection.PostDeleteProfileScreen -> profilesFragmentNavigator.clearBackStack()
                            DeleteProfileNavDirection.PreviousScreen -> profilesFragmentNavigator.goBack()
                        }
                        // Acknowledges the direction after acting on it, so a value still held in
                        // navState is not acted on twice when collection restarts.
                        viewModel.onNavigated()
                    }
                }
            }
        }
    }
}
