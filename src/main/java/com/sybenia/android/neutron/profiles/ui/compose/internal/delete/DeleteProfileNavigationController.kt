/*
 * Turns navigation events from a DeleteProfileViewModel into calls on ProfilesFragmentNavigator
 * for the injected fragment. Collection is tied to the fragment's view lifecycle, runs only while
 * that lifecycle is at least STARTED, and restarts each time it returns to STARTED. Null states
 * are skipped, and after each direction is acted on, onNavigated reports it back to the view
 * model.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileNavDirection
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DeleteProfileNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val profilesFragmentNavigator: ProfilesFragmentNavigator
) {
    fun observeViewModel(viewModel: DeleteProfileViewModel) {
        // viewLifecycleOwner is read at call time, so observeViewModel must be called only once
        // the fragment's view exists, otherwise the getter throws.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navState
                    .filterNotNull()
                    .collect { navDirection ->
                        when (navDirection) {
                            DeleteProfileNavDirection.PostDeleteProfileScreen -> profilesFragmentNavigator.clearBackStack()
                            DeleteProfileNavDirection.PreviousScreen -> profilesFragmentNavigator.goBack()
                        }
                        viewModel.onNavigated()
                    }
            }
        }
    }
}
