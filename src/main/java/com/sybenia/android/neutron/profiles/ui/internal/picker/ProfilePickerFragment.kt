/*
 * Hosts the profile picker screen. It inflates the data-bound layout with the picker view model
 * and an error dialog config, and lets the navigation controller and page-view reporting observe
 * the view model. While the view is started, it passes each screen state's done-button visibility
 * on to reporting. It also resets the picker state holder on every start and takes over back
 * presses.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.account.profiles.picker.reporting.ProfilePickerPageViewViewModel
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesPickerFragmentBinding
import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory
import com.ralleria.android.neutron.modulesapi.content.context.ProfilePickerStateHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(DataBindingFragment::class)
class ProfilePickerFragment : Hilt_ProfilePickerFragment() {
    @Inject
    lateinit var navigationController: ProfilePickerNavigationController

    @Inject
    lateinit var profilePickerStateHolder: ProfilePickerStateHolder

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    private val viewModel: BindableProfilePickerViewModel by viewModels()
    private val pageViewViewModel: ProfilePickerPageViewViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        val binding = ProfilesPickerFragmentBinding.inflate(inflater, container, false).apply {
            profilesViewModel = viewModel
            errorDialogUiConfig = errorDialogUiConfigFactory.create()
        }

        navigationController.observeViewModel(viewModel)
        pageViewViewModel.listenForPageView(this)

        // Collection runs only while the view is at least started and begins again on each start,
        // so reporting is fed from the flow again after the screen returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collect {
                    pageViewViewModel.onScreenStateChanged(it.doneButtonVisible)
                }
            }
        }

        handleBackPressed()

        return binding
    }

    /**
     * This runs on every start, not only the first, so the reset happens each time the picker
     * comes back into view.
     */
    override fun onStart() {
        super.onStart()
        profilePickerStateHolder.resetProfilePickerState()
    }

    private fun handleBackPressed() {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher

        // The view as owner makes the callback active only while it is started and removes it
        // when it is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The visibility is read before onBackPressed, which may change the screen state, so
            // the choice below uses the state as it was at the moment of the press.
            val manageButtonVisible = viewModel.screenState.value.manageButtonVisible
            viewModel.onBackPressed()
            // Only when the manage button is visible, hand the back press on to the next callback.
            if (manageButtonVisible) {
                // Disabling this callback first keeps the dispatcher from calling it again, so the
                // new dispatch reaches the next enabled callback. It then stays disabled for the
                // life of this view.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
