/*
 * Hosts the premium settings screen as a data-binding fragment whose layout is bound to
 * PremiumSettingsViewModel. The same view model is handed to the injected navigation controller,
 * and a separate page-view view model reports when the page is viewed. A page view is fired again
 * after the sign-out dialog or the error dialog is detached from this fragment. onResume is
 * forwarded to the view model, and both injected helpers are released in onDestroy.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.main

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.ui.FragmentDetachedEvent
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel
import com.ralleria.android.neutron.settings.premium.internal.reporting.PremiumSettingsPageViewViewModel
import com.ralleria.android.neutron.settings.premium.ui.R
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumSettingsBinding
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumAuthEventEventObserver
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumSettingsNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_BasePremiumSettingsFragment on top of DataBindingFragment. The class is
 * abstract, and PremiumSettingsFragment is the concrete subclass.
 */
@AndroidEntryPoint(DataBindingFragment::class)
internal abstract class BasePremiumSettingsFragment : Hilt_BasePremiumSettingsFragment(), FlavorUiConfigurable {

    @Inject
    lateinit var premiumAuthEventEventObserver: PremiumAuthEventEventObserver

    @Inject
    lateinit var premiumSettingsNavigationController: PremiumSettingsNavigationController

    override val statusBarColorId: Int = com.ralleria.android.neutron.commons.R.color.colorUI03

    /**
     * This is lazy because childFragmentManager throws until the fragment is attached. The event
     * fires only for child fragments detached under this exact tag.
     */
    private val signOutDialogDismissedEvent by lazy { FragmentDetachedEvent(childFragmentManager, *arrayOf("sign_out_dialog")) }
    private val errorDialogDismissedEvent by lazy { FragmentDetachedEvent(childFragmentManager, *arrayOf("PremiumSettingsErrorDialogTag")) }

    override val pageTitle: String
        get() = getString(R.string.premium_settings_title)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        val binding = FragmentPremiumSettingsBinding.inflate(inflater, container, false)
        // The viewModels() delegates declared below are set up at construction, before this runs,
        // and the view model is created on this first access.
        binding.viewModel = viewModel
        pageViewViewModel.listenForPageView(this)

        return binding
    }

    /**
     * Both view models are scoped to this fragment, so they outlive configuration-change view
     * recreation.
     */
    private val pageViewViewModel: PremiumSettingsPageViewViewModel by viewModels()
    private val viewModel: PremiumSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        premiumSettingsNavigationController.observe(viewModel)

        // Each time a dialog goes away, the page view is reported again.
        observeEmptyEvent(
            signOutDialogDismissedEvent,
            pageViewViewModel::firePageView
        )
        observeEmptyEvent(
            errorDialogDismissedEvent,
            pageViewViewModel::firePageView
        )
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, including when the user returns to the screen from the back
        // stack.
        viewModel.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        premiumAuthEventEventObserver.onDestroy()
        premiumSettingsNavigationController.onDestroy()
    }
}
