/*
 * Builds subscription-detail use cases bound to a given InAppPurchaseOperations instance. One
 * method creates the regular details use case and the other creates the promotion variant.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations

interface GetSubscriptionsDetailsUseCaseFactory {
    fun create(operations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>):
            GetSubscriptionsDetailsUseCase

    /**
     * Takes the same operations type as create, so both use cases can be built on one instance.
     */
    fun createGetPromotionSubscriptionsDetailsUseCase(operations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>):
            GetPromotionSubscriptionsDetailsUseCase
}
