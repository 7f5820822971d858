/*
 * Shows the delete-profile screen as themed Compose content inside a fragment and connects it to
 * two view models. Once the view exists, the navigation controller observes the main view model
 * and page views are reported. The error dialog follows the screen state while the view is at
 * least STARTED, and back presses go to the view model.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete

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
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel
import com.sybenia.android.neutron.account.profiles.delete.reporting.DeleteProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.handleErrorDialogVisibility
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
internal class DeleteProfileFragment : Hilt_DeleteProfileFragment() {

    @Inject
    lateinit var deleteProfileNavigationController: DeleteProfileNavigationController

    /**
     * Both view models are scoped to this fragment, so they outlive view recreation.
     */
    internal val viewModel: DeleteProfileViewModel by viewModels()
    private val pageViewViewModel: DeleteProfilePageViewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            PaladinTheme {
                DeleteProfileContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is done in onViewCreated because the wiring needs the view lifecycle to exist.
        deleteProfileNavigationController.observeViewModel(viewModel)
        pageViewViewModel.listenForPageView(this)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the view is started again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the errorVisible flag of each screen state decides whether the dialog
                // shows.
                handleErrorDialogVisibility(viewModel.errorDialogViewModel, viewModel.screenState.map { it.errorVisible })
            }
        }

        handleBackPressed()
    }

    private fun handleBackPressed() {
        // The back-press handler is registered with the view lifecycle owner rather than the
        // fragment.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(viewLifecycleOwner) { viewModel.onBackPressed() }
    }

    companion object : FragmentCreator<DeleteProfileArgument>(::DeleteProfileFragment)
}
