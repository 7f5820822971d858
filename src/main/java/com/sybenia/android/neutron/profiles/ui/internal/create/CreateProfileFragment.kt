/*
 * Hosts the create-profile screen. When the layout is inflated, it binds the create-profile view
 * model and an error dialog config to it. It also starts navigation observation and page-view
 * reporting, and registers a back-press side effect. Back presses and navigation both go through
 * CreateProfileViewModel, whose navigation state the navigation controller consumes. When the view
 * is destroyed, the keyboard is hidden before the view goes away.
 */
package com.sybenia.android.neutron.profiles.ui.internal.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.account.profiles.create.reporting.CreateProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesCreateFragmentBinding
import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.ui.keyboard.KeyboardManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class CreateProfileFragment : Hilt_CreateProfileFragment() {

    private val viewModel by viewModels<CreateProfileViewModel>()
    private val pageViewViewModel by viewModels<CreateProfilePageViewViewModel>()

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    @Inject
    lateinit var createProfileNavigationController: CreateProfileNavigationController

    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * The navigation controller and handleBackPressed both read viewLifecycleOwner, so this setup
     * is tied to each inflated view rather than to the fragment as a whole.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding =
        ProfilesCreateFragmentBinding.inflate(inflater, container, false).apply {
            createProfileViewModel = viewModel
            errorDialogUiConfig = errorDialogUiConfigFactory.create()
            createProfileNavigationController.observeViewModel(viewModel)
            pageViewViewModel.listenForPageView(this@CreateProfileFragment)
            handleBackPressed()
        }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view still exists. If no view was created,
        // view is null and nothing is hidden.
        view?.let(keyboardManager::hideKeyboard)
        super.onDestroyView()
    }

    private fun handleBackPressed() {
        // Registered with the fragment's view as lifecycle owner, so the side effect follows the
        // view's lifecycle rather than the activity's.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
    }
}
