/*
 * Hosts the manage-watchlist screen. It binds BindableManageWatchlistViewModel and the two error
 * dialog configurations into the inflated layout, sends back presses to the view model, and passes
 * the view model's navigation events to ManageWatchlistNavigationController. The page-view view
 * model starts listening in onCreate. On each onStart the fragment first tells the content context
 * updater that the screen was entered, then asks the view model to refresh its data.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.sybenia.android.neutron.manage.watchlist.internal.reporting.ManageWatchlistPageViewViewModel
import com.sybenia.android.neutron.manage.watchlist.ui.databinding.ManageWatchlistFragmentBinding
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
open class ManageWatchlistFragment : Hilt_ManageWatchlistFragment() {

    /**
     * Assigned in inflateBinding, so reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ManageWatchlistFragmentBinding

    @Inject
    lateinit var contentContextUpdater: AppContentContextUpdater

    @Inject
    lateinit var navigationController: ManageWatchlistNavigationController

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    private val manageWatchlistViewModel: BindableManageWatchlistViewModel by viewModels()
    private val pageViewViewModel: ManageWatchlistPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageViewViewModel.listenForPageView(this)
        navigationController.observeViewModel(manageWatchlistViewModel)
    }

    override fun onStart() {
        // Runs before super.onStart(), so the screen-entered notification comes before the
        // fragment's own start work.
        onFragmentPreStart()
        super.onStart()
        // This runs on every start, so the data reloads each time the user returns to the screen.
        manageWatchlistViewModel.refreshData()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ManageWatchlistFragmentBinding {
        binding = ManageWatchlistFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = manageWatchlistViewModel
            deleteErrorDialogUiConfig = errorDialogUiConfigFactory.createDeleteUiConfig()
            fetchErrorDialogUiConfig = errorDialogUiConfigFactory.createFetchUiConfig()
        }
        // The callback is tied to the view's lifecycle, so it is active only while the view is
        // started and is removed when the view is destroyed.
        handleBackPressed()

        return binding
    }

    private fun onFragmentPreStart() {
        contentContextUpdater.onScreenEntered()
    }

    private fun handleBackPressed() {
        // While this enabled callback is registered, it consumes back presses and the default back
        // handling does not run. The view model decides what happens next.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            manageWatchlistViewModel.onBackPressed()
        }
    }
}
