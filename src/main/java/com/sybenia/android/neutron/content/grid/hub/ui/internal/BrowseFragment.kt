/*
 * Hosts the browse screen. It inflates the browse binding with the browse view model and the
 * fetch-error dialog config, and routes the view model's navigation events through
 * BrowseNavigationController. Native back presses go to the view model instead of the default back
 * handling. Page-view tracking starts once per fragment in onCreate, and the app content context
 * is told on every start.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting.BrowsePageViewViewModel
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.BrowseFragmentBinding
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The browse screen: the categories of the BROWSE screen, each opening its content grid hub, and the
 * items of the screen's first module.
 */
@AndroidEntryPoint(DataBindingFragment::class)
class BrowseFragment : Hilt_BrowseFragment() {

    /**
     * Both view models are scoped to this fragment, so they outlive view recreation and
     * configuration changes for as long as the fragment lives.
     */
    private val bindableBrowseViewModel: BindableBrowseViewModel by viewModels()
    private val pageViewViewModel: BrowsePageViewViewModel by viewModels()

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    @Inject
    lateinit var navigationController: BrowseNavigationController

    @Inject
    lateinit var contentContextUpdater: AppContentContextUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewViewModel.listenForPageView(this)
    }

    override fun onStart() {
        contentContextUpdater.onScreenEntered()
        super.onStart()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = BrowseFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = bindableBrowseViewModel
            fetchErrorDialogUiConfig = errorDialogUiConfigFactory.createFetchUiConfig()
        }
        // Observation and the back callback both use the view lifecycle, so both are dropped when
        // the view is destroyed and are registered again for each new view this method inflates.
        navigationController.observeViewModel(bindableBrowseViewModel)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            bindableBrowseViewModel.onNativeBackPressed()
        }
        return binding
    }
}
