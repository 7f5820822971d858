/*
 * Declares a use case that takes in-app purchase operations typed with BoughtSubscriptionsDetails
 * and yields one result: an AuthCheckInfo, or an InAppPurchaseErrorModel wrapping a
 * NetworkErrorModel.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.quadafen.util.OperationResult

import io.reactivex.Single

interface RestoreSubscriptionsUseCase {
    /**
     * Unlike the Observable in GetAndRegisterNewPurchasesWithInfoUseCase, this returns a Single,
     * so it emits one result rather than a series of states.
     */
    fun execute(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>):
            Single<OperationResult<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>>
}
