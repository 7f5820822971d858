/*
 * Shows the update overlay screen as a data-bound layout backed by UpdateOverlayViewModel. A
 * second view model supplies the page-view report, and an injected controller reacts to the
 * overlay view model's navigation events. Both hooks are registered in onCreate, while
 * inflateBinding only attaches the overlay view model to the layout.
 */
package com.zalravio.android.neutron.app.update.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.zalravio.android.neutron.app.update.databinding.AppUpdateFragmentBinding
import com.zalravio.android.neutron.app.update.internal.navigation.UpdateOverlayNavigationController
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import com.ralleria.android.neutron.modulesapi.update.UpdateConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class UpdateOverlayFragment : Hilt_UpdateOverlayFragment() {

    /**
     * The companion creates instances through FragmentCreator and is typed on UpdateConfig.
     */
    companion object : FragmentCreator<UpdateConfig>({ UpdateOverlayFragment() })

    @Inject
    lateinit var updateOverlayNavigationController: UpdateOverlayNavigationController

    private val pageViewViewModel by viewModels<UpdateOverlayDialogPageViewModel>()
    private val viewModel by viewModels<UpdateOverlayViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the page-view hook is set once per fragment instance,
        // including a recreated one.
        pageViewViewModel.listenForPageView(this)
        // Relies on updateOverlayNavigationController already being injected, which Hilt does
        // before onCreate; the events come from this fragment's own view model.
        updateOverlayNavigationController.observeNavigationEvents(viewModel)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = AppUpdateFragmentBinding.inflate(inflater, container, false).apply {
        // Binds the fragment's view model to the layout's viewModel variable; the qualified this
        // picks the fragment's property, not the binding's.
        viewModel = this@UpdateOverlayFragment.viewModel
    }
}
