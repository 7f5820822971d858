/*
 * Shows the premium about screen through data binding. In onCreate it gives its view model to the
 * injected navigation controller to observe. The inflated binding then receives the same view
 * model and the page title. statusBarColorId and pageTitle satisfy FlavorUiConfigurable.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.about

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.internal.about.PremiumAboutViewModel
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumAboutBinding
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumAboutNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_PremiumAboutFragment as a subclass of DataBindingFragment, which is why the
 * class extends that generated name.
 */
@AndroidEntryPoint(DataBindingFragment::class)
class PremiumAboutFragment : Hilt_PremiumAboutFragment(), FlavorUiConfigurable {

    @Inject
    lateinit var premiumAboutNavigationController: PremiumAboutNavigationController

    /**
     * Created lazily on first access and scoped to this fragment, so onCreate and inflateBinding
     * share one instance.
     */
    private val viewModel: PremiumAboutViewModel by viewModels()

    override val statusBarColorId: Int = R.color.colorUI03

    /**
     * Reads the string resource on each access, so it needs an attached context.
     */
    override val pageTitle: String
        get() = getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_about)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt has already injected the controller at this point. Touching viewModel here creates
        // it before the binding is inflated.
        premiumAboutNavigationController.observe(viewModel)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentPremiumAboutBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.pageTitle = pageTitle
        }
    }
}
