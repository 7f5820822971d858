/*
 * Builds the manage-subscription plan list on top of the base view model, which supplies the
 * subscriptions, the subscriptions state and the current subscription details. When either the
 * plans or the state change, every adapter item is rebuilt. The current plan's product id is
 * marked, and clicks are turned off when the state is AmazonDevice. A tap reports the chosen plan
 * and then either resubscribes, if the state says the subscription was cancelled, or changes the
 * plan.
 */
package com.ralleria.android.neutron.account.internal.details.subscription

import androidx.lifecycle.LiveData
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsAdapterItemFactory
import com.ralleria.android.neutron.subscription.commons.ui.internal.SubscriptionsUIState
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SubscriptionsState
import com.sybenia.android.neutron.account.managesubscription.BaseManageSubscriptionViewModel
import com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionReporter
import com.sybenia.android.neutron.subscription.utils.CancellationStateDataProvider
import com.sybenia.android.neutron.subscription.utils.SubscriptionMetadataFactory
import com.sybenia.android.neutron.subscription.utils.SubscriptionProrationProvider
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanDataProvider
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.livedata.combineLatest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The plans a subscriber can move to: the current plan is marked, and picking another one changes
 * the plan, or, once the subscription is cancelled, subscribes again.
 */
@HiltViewModel
class ManageSubscriptionViewModel @Inject constructor(
    inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    authCheckUseCase: AuthCheckUseCase,
    amazonDeviceDetector: AmazonDeviceDetector,
    upcomingPlanDataProvider: UpcomingPlanDataProvider,
    cancellationStateDataProvider: CancellationStateDataProvider,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    subscriptionProrationProvider: SubscriptionProrationProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val reporter: ManageSubscriptionReporter,
    private val skuDetailsAdapterItemFactory: SkuDetailsAdapterItemFactory,
    private val subscriptionMetadataFactory: SubscriptionMetadataFactory,
) : BaseManageSubscriptionViewModel(
    inAppPurchaseOperations,
    getSubscriptionsDetailsUseCaseFactory,
    authCheckInfoSharedStatePublisher,
    authCheckUseCase,
    amazonDeviceDetector,
    upcomingPlanDataProvider,
    cancellationStateDataProvider,
    subscriptionProrationProvider,
    getAppConfigurationUseCase,
    reporter,
    featureFlagValueProvider
) {

    val planItemsBinder = BindingRecyclerViewBinder<SkuCommonAdapterItem>()

    /**
     * combineLatest rebuilds the list on a change of either source. For example, a move of the
     * state to HasCanceledSubscription makes every item's click handler capture the new state.
     * currentSubscriptionDetails is only read here, not combined, so a change to it alone does not
     * rebuild the list. A null plan list gives no items. No item is preselected and no monthly
     * plan is passed.
     */
    val planItems: LiveData<List<SkuCommonAdapterItem>> =
        combineLatest(subscriptions, subscriptionsState) { plans, state ->
            skuDetailsAdapterItemFactory.createSkuDetailsAdapterItems(
                subscriptions = plans.orEmpty(),
                onProductSelected = { onPlanSelected(it, state) },
                selectedItemId = null,
                monthlySubscription = null,
                subscriptionsUIState = SubscriptionsUIState(clicksAllowed = state != SubscriptionsState.AmazonDevice),
                currentSubscriptionId = currentSubscriptionDetails.value?.productId,
            )
        }

    /**
     * The state is the one captured when the items were built, not the state at tap time. The
     * selection is reported before either plan action starts.
     */
    private fun onPlanSelected(plan: NeutronSubscriptionDetailsEntity, state: SubscriptionsState?) {
        reporter.onSubscriptionSelected(subscriptionMetadataFactory.create(plan))
        // Any other state, null included, treats the tap as a plan change.
        if (state is SubscriptionsState.HasCanceledSubscription) {
            onResubscribePlan(plan)
        } else {
            onChangePlan(plan)
        }
    }
}
