/*
 * Implements subscription migration as a no-op. execute does no restoration work and returns the
 * NothingRestored outcome, so callers that expect a migration result still get one without any
 * purchase lookup.
 */
package com.ralleria.android.neutron.core.splash.migration

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.quadafen.util.OperationResult
import io.reactivex.Single

class NopMigrateSubscriptionUseCaseImpl : MigrateSubscriptionsUseCase {
    override fun execute(): Single<OperationResult<SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>, SubscriptionsRestorationResult.Error<NetworkErrorModel>>> {
        return SubscriptionsRestorationResult.NothingRestored.makeSuccessResponseAsSingle()
    }
}
