/*
 * Shows the upsell screen through data binding. During inflation the layout is bound to
 * BindableUpSellViewModel, and the navigation controller starts observing that same view model's
 * navigation events. After the view exists, page-view reporting is started and back presses are
 * sent to the view model.
 */
package com.sybenia.android.neutron.upsell.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.upsell.reporter.UpSellPageViewViewModel
import com.sybenia.android.neutron.upsell.ui.databinding.UpSellFragmentBinding
import com.sybenia.shared.android.ktx.addBackPressedSideEffect

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class UpsellFragment : Hilt_UpsellFragment() {
    @Inject
    lateinit var upSellNavigationController: UpSellNavigationController

    /**
     * Scoped to this fragment, so the same instance is shared by the binding, the navigation
     * controller and the back-press handler.
     */
    private val upsellViewModel: BindableUpSellViewModel by viewModels()

    private val pageViewViewModel: UpSellPageViewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageViewViewModel.listenForPageView(this)
        // Back presses are forwarded to the view model, tied to this fragment's view lifecycle.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(viewLifecycleOwner) { upsellViewModel.onBackPressed() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // Passing false leaves attaching to the fragment container, which adds the returned root
        // view itself.
        val binding = UpSellFragmentBinding.inflate(inflater, container, false)
        // Assigned before the binding is returned, so the layout's expressions resolve against the
        // view model.
        binding.viewModel = upsellViewModel
        upSellNavigationController.observeNavigationEvents(upsellViewModel)
        return binding
    }
}
