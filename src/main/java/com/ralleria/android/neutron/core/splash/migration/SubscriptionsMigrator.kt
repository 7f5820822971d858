/*
 * Restores and registers in-app subscriptions through the operations factory and returns the
 * outcome as a Single. The work is deferred until something subscribes, and results are delivered
 * on the IO scheduler.
 */
package com.ralleria.android.neutron.core.splash.migration

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SubscriptionsMigrator @Inject constructor(
    private val inAppPurchaseOperationsFactory: InAppPurchaseOperationsFactory
) {
    fun restoreAndRegisterSubscriptions(): Single<out SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>> {
        // The flatMap discards the NothingRestored seed. The seed only starts the chain, so the
        // factory call runs once per subscriber rather than when this method is called.
        return Single.just(SubscriptionsRestorationResult.NothingRestored)
            .flatMap { inAppPurchaseOperationsFactory.executeOnOperations { inAppPurchaseOperation -> inAppPurchaseOperation.restoreAndRegisterSubscriptions() } }
            .observeOn(Schedulers.io())
    }
}
