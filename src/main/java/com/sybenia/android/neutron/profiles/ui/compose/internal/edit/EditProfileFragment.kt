/*
 * Hosts the profile-editing screen in a fragment: it builds a Compose view in PaladinTheme that
 * renders EditProfileScreen with the fragment itself, then wires side effects once the view
 * exists. In onViewCreated the navigation controller starts observing the edit view model,
 * page-view reporting starts, the error dialog follows state while the view is started, and back
 * presses go to the view model. Both view models are scoped to this fragment by viewModels(). When
 * the view is torn down, the keyboard is hidden first.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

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
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.handleErrorDialogVisibility
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
internal class EditProfileFragment : Hilt_EditProfileFragment() {

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var editProfileNavigationController: EditProfileNavigationController

    internal val viewModel: EditProfileViewModel by viewModels()
    private val pageViewViewModel: EditProfilePageViewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, so it
            // lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PaladinTheme {
                    EditProfileScreen(this@EditProfileFragment)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        editProfileNavigationController.observeViewModel(viewModel)
        pageViewViewModel.listenForPageView(this)

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // The block is cancelled when the view drops below STARTED and relaunched when it
                // returns, so dialog handling runs only while visible.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    handleErrorDialogVisibility(
                        dialogViewModel = viewModel.errorDialogViewModel,
                        errorDialogVisible = viewModel.profileManagementState.map { it.errorVisible }
                    )
                }
            }
        }

        handleBackPressed()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view can still be passed to the keyboard
        // manager.
        view?.let {
            keyboardManager.hideKeyboard(it)
        }

        super.onDestroyView()
    }

    private fun handleBackPressed() {
        // The owner is viewLifecycleOwner, so the callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(
            owner = viewLifecycleOwner,
            onBackPressed = viewModel::onBackPressed,
        )
    }

    /**
     * New instances are always created through this lambda, typed with EditProfileArgument.
     */
    companion object : FragmentCreator<EditProfileArgument>({ EditProfileFragment() })
}
