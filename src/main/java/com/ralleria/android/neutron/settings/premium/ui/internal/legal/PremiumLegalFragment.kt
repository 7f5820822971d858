/*
 * Shows the premium legal settings screen. Hilt injects a navigation controller and a provider for
 * the policy-titles view model, and two view models are created lazily, scoped to this fragment.
 * onCreate connects navigation to PremiumLegalViewModel and starts page-view tracking.
 * inflateBinding then gives both view models to the data-binding layout.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.legal

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModelProvider
import com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalPageViewViewModel
import com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumLegalBinding
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumLegalNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
internal class PremiumLegalFragment : Hilt_PremiumLegalFragment(), FlavorUiConfigurable {

    private val viewModel by viewModels<PremiumLegalViewModel>()
    private val pageViewViewModel by viewModels<PremiumLegalPageViewViewModel>()

    @Inject
    lateinit var navigationController: PremiumLegalNavigationController

    @Inject
    lateinit var policyTitlesViewModelProvider: PolicyTitlesViewModelProvider
    /**
     * The getter calls the provider, with this fragment as argument, on every read, so each access
     * asks the provider again.
     */
    private val policyInfoViewModel: PolicyInfoViewModel
        get() = policyTitlesViewModelProvider.invoke(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every fragment creation, so observation is set up again when the fragment
        // is recreated.
        navigationController.observe(viewModel)
        pageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        // attachToParent is false because the fragment framework attaches the returned view to the
        // container itself.
        return FragmentPremiumLegalBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.policyTitlesViewModel = policyInfoViewModel
        }
    }

    /**
     * The title comes from the premium module's R, written out in full because the imported R is
     * the commons one.
     */
    override val pageTitle: String
        get() = getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_legal)

    /**
     * This uses the imported commons R, not the premium module's R.
     */
    override val statusBarColorId: Int? = R.color.colorUI03
}
