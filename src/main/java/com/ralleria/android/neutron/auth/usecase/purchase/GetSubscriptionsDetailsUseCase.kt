/*
 * Declares how subscription details are fetched as a single OperationResult: either with no
 * arguments or for a product list supplied by the caller.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.quadafen.playplex.domain.configuration.model.auth.InAppPurchaseProduct
import com.quadafen.util.OperationResult

import io.reactivex.Single

interface GetSubscriptionsDetailsUseCase {
    fun execute(): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>
    /**
     * defaultProductId defaults to null, so callers may pass only the products. Overriding
     * implementations cannot redeclare that default and inherit it from here.
     */
    fun execute(
            products: List<InAppPurchaseProduct>,
            defaultProductId: String? = null
    ): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>
}
