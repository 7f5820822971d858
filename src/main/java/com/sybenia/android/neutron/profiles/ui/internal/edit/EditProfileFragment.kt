/*
 * Shows the profile edit screen. Inflating the layout binds the edit view model and a newly
 * created error dialog config into it, hands the same view model to the navigation controller,
 * starts page-view reporting and routes back presses to the view model. The injected fields are
 * read during inflation, so they must be set before inflateBinding runs. When the view is torn
 * down, the keyboard is hidden before the base class cleans up.
 */
package com.sybenia.android.neutron.profiles.ui.internal.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesEditFragmentBinding
import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
internal class EditProfileFragment : Hilt_EditProfileFragment() {
    /**
     * The companion passes this fragment's constructor to FragmentCreator, typed by
     * EditProfileArgument.
     */
    companion object : FragmentCreator<EditProfileArgument>(::EditProfileFragment)

    @Inject
    lateinit var editProfileNavigationController: EditProfileNavigationController

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * Both view models are created lazily on first access and scoped to this fragment.
     */
    private val viewModel: EditProfileViewModel by viewModels()
    private val pageViewViewModel: EditProfilePageViewViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        // All wiring runs inside also, so it happens on every inflation before the binding is
        // returned.
        return ProfilesEditFragmentBinding.inflate(inflater, container, false).also {
            it.editProfileViewModel = viewModel
            it.errorDialogUiConfig = errorDialogUiConfigFactory.create()
            editProfileNavigationController.observeViewModel(viewModel)
            (pageViewViewModel as PageView).listenForPageView(this)
            handleBackPressed()
        }
    }

    override fun onDestroyView() {
        // This runs while the view still exists; with no view, nothing is hidden.
        view?.let { keyboardManager.hideKeyboard(it) }
        super.onDestroyView()
    }

    private fun handleBackPressed() {
        // Back presses are passed to the view model, tied to this fragment's view lifecycle.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(viewLifecycleOwner, onBackPressed = viewModel::onBackPressed)
    }
}
