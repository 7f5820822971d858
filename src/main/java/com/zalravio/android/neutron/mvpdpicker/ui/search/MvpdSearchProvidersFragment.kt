/*
 * Hosts the provider search screen: it inflates the data binding, attaches the search view model
 * to it, and hands that same view model to the navigation controller so the controller can watch
 * its navigation events. Back presses are sent to the view model while the fragment is started.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdSearchProvidersNavigationController
import com.zalravio.android.neutron.mvpdpicker.ui.databinding.FragmentMvpdProvidersSearchBinding
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class MvpdSearchProvidersFragment : Hilt_MvpdSearchProvidersFragment() {

    companion object : FragmentCreator<Unit>(
        { MvpdSearchProvidersFragment() }
    )

    @Inject
    lateinit var mvpdPickerNavigationController: MvpdSearchProvidersNavigationController

    private val viewModel: BindableSearchMvpdProvidersViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The inflated view is not attached here, since attachToRoot is false and the fragment
        // adds it to the container.
        return FragmentMvpdProvidersSearchBinding
            .inflate(inflater, container, false)
            .apply {
                // Sets the layout's view model variable before the binding is returned, so the
                // layout can bind to this view model when it is shown.
                setViewModel(this@MvpdSearchProvidersFragment.viewModel)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are routed to the view model instead of the default handling. Registering
        // in onCreate with the fragment as owner keeps this active only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
        // Hilt injects the controller before onCreate runs, so the lateinit field is set here;
        // reading viewModel also creates the view model on first use.
        mvpdPickerNavigationController.observeNavEvents(viewModel)
    }
}
