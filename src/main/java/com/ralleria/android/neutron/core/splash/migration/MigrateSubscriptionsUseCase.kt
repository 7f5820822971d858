/*
 * Declares the subscription-migration step as one call returning a Single. Its OperationResult
 * carries a restoration result on success, or the Error variant with a network error model on
 * failure.
 */
package com.ralleria.android.neutron.core.splash.migration

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface MigrateSubscriptionsUseCase {
    
    fun execute(): Single<OperationResult<SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>, SubscriptionsRestorationResult.Error<NetworkErrorModel>>>
}
