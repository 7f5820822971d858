package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.quadafen.util.OperationState

import io.reactivex.Observable

/**
 * Registers the purchases that the store reports as new and emits the auth state that follows.
 */
interface GetAndRegisterNewPurchasesUseCase {
    fun execute(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>):
            Observable<OperationState<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>>
}
