/*
 * Contract for resolving a ManageSubscriptionState from billing operations passed in on each call.
 * The Single emits either that state or an in-app purchase error wrapping the network error.
 */
package com.ralleria.android.neutron.auth.usecase.subscription

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.quadafen.util.OperationResult

import io.reactivex.Single

interface ManageSubscriptionAvailableUseCase {
    fun execute(
        billingSubscriptionOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
    ): Single<OperationResult<ManageSubscriptionState, InAppPurchaseErrorModel<NetworkErrorModel>>>
}
