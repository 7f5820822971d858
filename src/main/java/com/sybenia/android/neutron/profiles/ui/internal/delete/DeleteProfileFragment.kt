/*
 * Shows the delete-profile screen through data binding, putting DeleteProfileViewModel and an
 * error dialog config into the layout. All setup runs inside inflateBinding: once the binding is
 * built, the navigation controller starts observing the view model, the page-view view model
 * starts listening, and back presses are sent to the view model. Both view models come from
 * viewModels(), so they are scoped to this fragment.
 */
package com.sybenia.android.neutron.profiles.ui.internal.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel
import com.sybenia.android.neutron.account.profiles.delete.reporting.DeleteProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.databinding.ProfilesDeleteFragmentBinding
import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.commons.utils.FragmentCreator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class DeleteProfileFragment :
    Hilt_DeleteProfileFragment() {

    /**
     * New instances are made through FragmentCreator, typed on DeleteProfileArgument and given
     * this class's constructor.
     */
    companion object : FragmentCreator<DeleteProfileArgument>(::DeleteProfileFragment)

    @Inject
    lateinit var deleteProfileNavigationController: DeleteProfileNavigationController

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    private val viewModel: DeleteProfileViewModel by viewModels()
    private val pageViewViewModel: DeleteProfilePageViewViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = ProfilesDeleteFragmentBinding.inflate(inflater, container, false).apply {
            deleteProfileViewModel = viewModel
            errorDialogUiConfig = errorDialogUiConfigFactory.create()
        }

        deleteProfileNavigationController.observeViewModel(viewModel)
        pageViewViewModel.listenForPageView(this)
        handleBackPressed()

        return binding
    }

    private fun handleBackPressed() {
        // The callback is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed; like observeViewModel, this needs the view lifecycle to exist when
        // inflateBinding runs.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
    }
}
