/*
 * Shows the manage-subscription screen through data binding, with dependencies injected by Hilt.
 * Page-view reporting is registered once in onCreate. inflateBinding gives the layout its view
 * model and the ENHANCED_NAVIGATION flag, and registers the toolbar as a lifecycle observer when
 * that flag is on. It then stores the binding and starts observing store-operation and navigation
 * events. onDestroyView unregisters the toolbar before the view is torn down.
 */
package com.ralleria.android.neutron.account.internal.details.subscription

import com.ralleria.android.neutron.commons.ui.DataBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.managesubscription.StoreOperationsNavigationController
import com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionPageViewViewModel
import com.ralleria.android.neutron.account.databinding.AccountManageSubscriptionBinding
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class ManageSubscriptionFragment :
    Hilt_ManageSubscriptionFragment() {
    /**
     * Creates the fragment through FragmentCreator with a Unit argument, so callers pass no
     * arguments.
     */
    companion object : FragmentCreator<Unit>({ ManageSubscriptionFragment() })

    private val viewModel: ManageSubscriptionViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity, unlike the two fragment-scoped view models beside it.
     */
    private val accountDetailsSuccessesViewModel by activityViewModels<AccountDetailsSuccessesViewModel>()
    private val manageSubscriptionPageViewViewModel: ManageSubscriptionPageViewViewModel by viewModels()

    private lateinit var binding: AccountManageSubscriptionBinding

    @Inject
    lateinit var navigationController: ManageSubscriptionNavigationController

    @Inject
    @WithFragment
    lateinit var storeOperationsNavigationController: StoreOperationsNavigationController

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it runs once per fragment instance rather than once for each
        // new view.
        manageSubscriptionPageViewViewModel.listenForPageView(this)
    }

    override fun onResume() {
        // Runs on every return to the foreground, not only the first display.
        viewModel.onResume()
        super.onResume()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AccountManageSubscriptionBinding.inflate(inflater, container, false).apply {
        viewModel = this@ManageSubscriptionFragment.viewModel
        // The binding variable lets the layout switch its navigation style. The same flag is read
        // again below to decide whether to register the toolbar.
        enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            // Inside apply, lifecycle is the fragment's own lifecycle. It outlives the view, so
            // the toolbar has to be removed again in onDestroyView.
            lifecycle.addObserver(paladinToolbar)
        }
    }.also {
        // Stored so that onDestroyView can reach the toolbar. Observation starts only after the
        // binding exists.
        binding = it
        observeViewModels()
    }

    override fun onDestroyView() {
        // If the flag was off, the toolbar was never added, and removing an observer that is not
        // registered does nothing.
        lifecycle.removeObserver(binding.paladinToolbar)
        super.onDestroyView()
    }

    private fun observeViewModels() {
        // Store-operation events and navigation events both come from the same fragment-scoped
        // view model. Navigation also receives the activity-shared successes model.
        storeOperationsNavigationController.observeEvents(viewModel)
        navigationController.observerNavigationEvents(
            viewModel, accountDetailsSuccessesViewModel
        )
    }
}
