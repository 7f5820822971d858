/*
 * Shows the premium help screen through data binding. The inflated layout receives the fragment's
 * view model and page title. An injected navigation controller observes that same view model from
 * onCreate. The status bar color and title are supplied through the FlavorUiConfigurable
 * overrides.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.help

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.internal.help.PremiumHelpViewModel
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumHelpBinding
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumHelpNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class PremiumHelpFragment : Hilt_PremiumHelpFragment(), FlavorUiConfigurable {

    @Inject
    lateinit var premiumHelpNavigationController: PremiumHelpNavigationController

    /**
     * Fragment-scoped view model; the binding and the navigation controller work with this single
     * instance.
     */
    private val viewModel: PremiumHelpViewModel by viewModels()

    override val statusBarColorId: Int = R.color.colorUI03

    /**
     * Resolved from resources on every read, so it needs the fragment to be attached to a context.
     */
    override val pageTitle: String
        get() = getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_help_screen_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment creation; Hilt has already injected the controller by this point,
        // so the lateinit field is set.
        premiumHelpNavigationController.observe(viewModel)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        return FragmentPremiumHelpBinding.inflate(inflater, container, false).apply {
            viewModel = this@PremiumHelpFragment.viewModel
            pageTitle = this@PremiumHelpFragment.pageTitle
        }
    }
}
