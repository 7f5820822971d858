/*
 * Declares a use case that, given in-app purchase operations, emits a stream of OperationState
 * values typed with PurchaseInfo and an InAppPurchaseErrorModel wrapping NetworkErrorModel.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.quadafen.util.OperationState

import io.reactivex.Observable

interface GetAndRegisterNewPurchasesWithInfoUseCase {
    /**
     * The operations are passed on each call rather than injected, so the caller picks which
     * instance is used.
     */
    fun execute(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>):
            Observable<OperationState<PurchaseInfo, InAppPurchaseErrorModel<NetworkErrorModel>>>
}
