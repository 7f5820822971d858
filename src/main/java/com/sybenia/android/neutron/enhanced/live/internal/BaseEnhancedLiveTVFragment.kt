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
     * Cached so repeated inflateBinding calls reuse the same view instead of inflating a new one.
     */
    private var binding: EnhancedLiveTvFragmentBinding? = null

    @Inject
    internal lateinit var enhancedLiveTvNavigationController: EnhancedLiveTvNavigationController

    internal val viewModel by viewModels<BindableEnhancedLiveTvViewModel>()
    private val pageViewViewModel by viewModels<EnhancedLiveTvPageViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt fragments are injected on attach, so this field is set by the time onCreate runs.
        // Registering here happens once per fragment instance.
        enhancedLiveTvNavigationController.observeViewModel(viewModel)
        pageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The view model is assigned only on first inflation. A cached binding is returned
        // unchanged.
        return binding ?: EnhancedLiveTvFragmentBinding.inflate(inflater, container, false).also {
            binding = it
            it.viewModel = viewModel
        }
    }
}
