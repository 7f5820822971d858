/*
 * Hosts the premium account settings screen and connects one PremiumAccountViewModel to
 * navigation, toasts, the data-binding layout and the fragment lifecycle. onCreate does the wiring
 * before any view exists. inflateBinding then gives the layout that same view model. onResume
 * notifies the view model each time the screen comes back to the foreground.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.account

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountPageViewViewModel
import com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel
import com.ralleria.android.neutron.settings.premium.ui.R
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumAccountBinding
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumSettingsAccountNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class PremiumAccountFragment :
    Hilt_PremiumAccountFragment(),
    FlavorUiConfigurable {

    /**
     * Hilt fills this field before onCreate runs, so it can be used there.
     */
    @Inject
    lateinit var navigationController: PremiumSettingsAccountNavigationController

    private val viewModel: PremiumAccountViewModel by viewModels()
    override val pageTitle: String
        get() = getString(R.string.premium_settings_account)
    /**
     * Sets the status bar colour for this screen through FlavorUiConfigurable.
     */
    override val statusBarColorId: Int? = com.ralleria.android.neutron.commons.R.color.colorUI03

    private val pageViewViewModel: PremiumAccountPageViewViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment, so the toast model is shared with
     * whatever else in that activity uses it.
     */
    private val toastViewModel: PaladinToastViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationController.observe(viewModel)

        // Any fragment result sent under this key shows the change-email information. The result
        // bundle is ignored, and the flag is only ever set to true here.
        setFragmentResultListener("showSuccessfulChangeEmailEvent") { _, _ ->
            viewModel.isChangeEmailInformationVisible.value = true
        }

        // The view model receives the shared toast model as well as emitting its own toast events
        // below.
        viewModel.addToastController(toastViewModel)

        // Only non-null toast events reach the shared toast model.
        observeNonNull(viewModel.showToastEvent) { toastData ->
            toastViewModel.show(toastData)
        }

        // The fragment itself is passed in, so page-view tracking follows this fragment's
        // lifecycle.
        pageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentPremiumAccountBinding.inflate(inflater, container, false).apply {
            // The same view model fills both the viewModel and accountViewModel binding variables,
            // and its errorViewModel drives the error part of the layout.
            viewModel = this@PremiumAccountFragment.viewModel
            errorViewModel = this@PremiumAccountFragment.viewModel.errorViewModel
            accountViewModel = this@PremiumAccountFragment.viewModel

            pageTitle = this@PremiumAccountFragment.pageTitle
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
