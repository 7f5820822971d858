/*
 * Hosts the enhanced live TV screen as a Hilt-injected data-binding fragment. It inflates the
 * screen layout, binds it to a BindableEnhancedLiveTvViewModel, and wires up navigation and
 * page-view reporting. The navigation controller starts observing the view model in onCreate, so
 * that happens once per fragment instance rather than once per view. The binding reference is only
 * held between inflateBinding and onDestroyView.
 */
package com.sybenia.android.neutron.enhanced.live.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.enhanced.live.internal.navigate.EnhancedLiveTvNavigationController
import com.sybenia.android.neutron.enhanced.live.internal.reporting.EnhancedLiveTvPageViewViewModel
import com.sybenia.android.neutron.enhanced.live.ui.databinding.EnhancedLiveTvFragmentBinding
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
abstract class BaseEnhancedLiveTVFragment : Hilt_BaseEnhancedLiveTVFragment() {

    /**
     * Binding for the current view; cleared when the view is destroyed.
     */
    private var binding: EnhancedLiveTvFragmentBinding? = null

    @Inject
    internal lateinit var enhancedLiveTvNavigationController: EnhancedLiveTvNavigationController

    /**
     * Both view models are scoped to this fragment through viewModels, so each one lives as long
     * as the fragment and survives view recreation.
     */
    internal val viewModel by viewModels<BindableEnhancedLiveTvViewModel>()
    private val pageViewViewModel by viewModels<EnhancedLiveTvPageViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For a Hilt fragment, injection has already happened by onCreate, so the controller can
        // be used here. This first access also creates the lazily built view model.
        enhancedLiveTvNavigationController.observeViewModel(viewModel)
        pageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // A fresh binding is inflated for each view, and the view model is assigned to it.
        return EnhancedLiveTvFragmentBinding.inflate(inflater, container, false).also {
            binding = it
            it.viewModel = viewModel
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference after the view is destroyed stops the fragment from holding the
        // old view hierarchy while it is on the back stack.
        binding = null
    }
}
