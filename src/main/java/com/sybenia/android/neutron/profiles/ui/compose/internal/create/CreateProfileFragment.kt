/*
 * Hosts the profile-creation Compose screen in a Hilt-injected fragment and connects its view
 * model to navigation, page-view reporting, the error dialog and back handling. onCreateView
 * builds a ComposeView that renders CreateProfileScreen inside PaladinTheme. onViewCreated then
 * wires the navigation controller and page-view listener. It also starts a collector that maps
 * profileManagementState to its errorVisible flag and registers the back-press side effect, all
 * scoped to the view lifecycle. onDestroyView hides the keyboard before the view is torn down.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.account.profiles.create.reporting.CreateProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.handleErrorDialogVisibility
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.components.CreateProfileScreen
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
internal class CreateProfileFragment : Hilt_CreateProfileFragment() {
    @Inject
    lateinit var createProfileNavigationController: CreateProfileNavigationController

    @Inject
    lateinit var keyboardManager: KeyboardManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // screen follows the view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                PaladinTheme {
                    CreateProfileScreen(viewModel)
                }
            }
        }
    }

    private val pageViewViewModel by viewModels<CreateProfilePageViewViewModel>()
    /**
     * Fragment-scoped and lazy, so the same instance survives view recreation and is first created
     * when setContent or onViewCreated reads it.
     */
    private val viewModel by viewModels<CreateProfileViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        createProfileNavigationController.observeViewModel(viewModel)

        pageViewViewModel.listenForPageView(this)

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED. It is cancelled on stop
                // and relaunched on start, so dialog visibility is not handled while the screen is
                // hidden.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    handleErrorDialogVisibility(viewModel.errorDialogViewModel, viewModel.profileManagementState.map { it.errorVisible })
                }
            }
        }
        handleBackPressed()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the current view, if any, is still available to hide
        // the keyboard against.
        view?.let {
            keyboardManager.hideKeyboard(it)
        }
        super.onDestroyView()
    }

    private fun handleBackPressed() {
        // Passing viewLifecycleOwner scopes the registration to the view rather than the fragment,
        // and back presses are routed to viewModel.onBackPressed.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(
            viewLifecycleOwner,
            onBackPressed = viewModel::onBackPressed,
        )
    }
}
