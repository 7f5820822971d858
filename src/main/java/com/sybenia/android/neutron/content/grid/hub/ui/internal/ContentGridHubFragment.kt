/*
 * Hosts the content grid hub screen. It inflates a data-binding layout and binds the grid hub view
 * model and a fetch error dialog config into it. It gives the same view model to a navigation
 * controller, which turns the view model's events into navigation. Page-view reporting starts once
 * in onCreate, and the content context is told the screen was entered just before each start.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting.ContentGridHubPageViewViewModel
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.ContentGridHubFragmentBinding
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class ContentGridHubFragment : Hilt_ContentGridHubFragment() {

    /**
     * Scoped to this fragment, so the layout, the navigation controller and the back callback all
     * share one instance.
     */
    private val bindableContentGridHubViewModel: BindableContentGridHubViewModel by viewModels()
    private val pageViewViewModel: ContentGridHubPageViewViewModel by viewModels()

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    @Inject
    lateinit var navigationController: ContentGridHubNavigationController

    @Inject
    lateinit var contentContextUpdater: AppContentContextUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, which runs once per fragment instance, so it is not repeated when
        // the view is recreated.
        pageViewViewModel.listenForPageView(this)
    }

    override fun onStart() {
        // Runs before super.onStart, so the screen-entered notice goes out before the fragment
        // reaches the started state.
        onFragmentPreStart()
        super.onStart()
    }

    protected lateinit var binding: ContentGridHubFragmentBinding
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // Kept in a field for later access; attachToParent is false because the caller attaches
        // the returned root view.
        binding = ContentGridHubFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = bindableContentGridHubViewModel
            fetchErrorDialogUiConfig = errorDialogUiConfigFactory.createFetchUiConfig()
        }
        // This runs on each view inflation, so every new view gets its own observer and back
        // callback, each bound to that view's lifecycle.
        navigationController.observeViewModel(bindableContentGridHubViewModel)
        handleBackPressed()
        return binding
    }

    private fun handleBackPressed() {
        // Tied to the view's lifecycle, so system back goes to the view model only while the
        // view is started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            bindableContentGridHubViewModel.onNativeBackPressed()
        }
    }

    private fun onFragmentPreStart() {
        contentContextUpdater.onScreenEntered()
    }
}
