/*
 * Hosts the profile picker as a Compose screen in a Hilt-injected fragment whose two view models
 * are scoped to the fragment. onViewCreated wires the navigation controller, page-view reporting,
 * the error dialog and back handling to the view lifecycle, all fed by the picker view model's
 * screen state. Back presses reach the view model first, and the activity dispatcher only while
 * the manage button is visible.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerViewModel
import com.sybenia.android.neutron.account.profiles.picker.reporting.ProfilePickerPageViewViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.handleErrorDialogVisibility
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components.ProfilePickerScreen
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

@AndroidEntryPoint(Fragment::class)
internal class ProfilePickerFragment : Hilt_ProfilePickerFragment() {
    /**
     * Set by Hilt field injection, so it can only be used once the fragment is attached.
     */
    @Inject
    lateinit var navigationController: ProfilePickerNavigationController
    private val viewModel: ProfilePickerViewModel by viewModels()
    private val pageViewViewModel: ProfilePickerPageViewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle rather than when the
        // ComposeView leaves its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PaladinTheme {
                ProfilePickerScreen(
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationController.observeViewModel(viewModel)
        pageViewViewModel.listenForPageView(fragment = this)

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    // While the view is at least STARTED, passes each state's errorVisible flag to
                    // the dialog helper, stopping on stop and restarting on start.
                    handleErrorDialogVisibility(
                        viewModel.errorDialogViewModel,
                        viewModel.screenState.map { it.errorVisible },
                    )
                }
            }
        }
        // Needs its own coroutine because each collection suspends until cancelled, so it cannot
        // follow the first one in the same block.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    viewModel.screenState.collect {
                        pageViewViewModel.onScreenStateChanged(it.doneButtonVisible)
                    }
                }
            }
        }
        handleBackPressed()
    }

    private fun handleBackPressed() {
        with(requireActivity().onBackPressedDispatcher) {
            // Tied to the view's lifecycle, so the callback is removed when the view is destroyed
            // and each new view adds only its own.
            addCallback(owner = viewLifecycleOwner) {
                // Read before onBackPressed so the decision uses the state as it was when back was
                // pressed.
                val manageButtonVisible = viewModel.screenState.value.manageButtonVisible
                viewModel.onBackPressed()
                // if the "Manage" button is showing, hand the back press to the dispatcher again
                if (manageButtonVisible) {
                    // Disabled first so the re-dispatched press skips this callback instead of
                    // looping into it; it is not re-enabled here.
                    isEnabled = false
                    onBackPressed()
                }
            }
        }
    }
}
