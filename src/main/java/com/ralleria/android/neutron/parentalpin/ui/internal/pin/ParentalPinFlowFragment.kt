/*
 * Hosts one parental PIN flow on the data-bound parental_pin_layout. It inflates
 * ParentalPinLayoutBinding and gives it the ParentalPinViewModel and the view lifecycle. It then
 * routes navigation, keyboard hiding and error screen states to their handlers. The PIN and
 * page-view view models are scoped to this fragment; the toast view model is shared with the
 * activity.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowArgument
import com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel
import com.ralleria.android.neutron.parentalpin.internal.reporting.ParentalPinPageViewViewModel
import com.ralleria.android.neutron.parentalpin.ui.databinding.ParentalPinLayoutBinding
import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.ParentalPinNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The PIN entry of one parental PIN flow: set up, change, reset or verify.
 */
@AndroidEntryPoint(Fragment::class)
internal class ParentalPinFlowFragment : Hilt_ParentalPinFlowFragment() {

    /**
     * The fragment's argument type is ParentalPinFlowArgument, which carries the flow type.
     */
    companion object : FragmentCreator<ParentalPinFlowArgument>({ ParentalPinFlowFragment() })

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var parentalPinNavigationController: ParentalPinNavigationController

    private val viewModel: ParentalPinViewModel by viewModels()
    private val pageViewViewModel: ParentalPinPageViewViewModel by viewModels()
    /**
     * Scoped to the activity, so the toast belongs to the activity rather than to this fragment.
     */
    private val toastViewModel: PaladinToastViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewViewModel.listenForPageView(this)
        // Runs in onCreate, so it runs once for each fragment instance, before any view exists.
        viewModel.addToastController(toastViewModel)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // With this fragment as owner, the callback is active only while the fragment is at
            // least started.
            viewModel.onBackButtonClicked(nativeBack = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ParentalPinLayoutBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner, LiveData used in the layout's expressions would not be
            // observed, and the views would not update.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ParentalPinFlowFragment.viewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        parentalPinNavigationController.observe(viewModel, viewLifecycleOwner)
        // Hides the keyboard from the fragment's root view.
        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner) { keyboardManager.hideKeyboard(view) }
        // Each error message state is passed to the page-view view model as a change of screen
        // state.
        viewModel.showErrorMessage.observe(viewLifecycleOwner) { pageViewViewModel.onScreenStateChanged(it) }
    }
}
