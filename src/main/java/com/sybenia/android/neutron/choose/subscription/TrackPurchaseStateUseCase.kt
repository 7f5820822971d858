/*
 * Tracks purchases by running the register-new-purchases use case against the in-app purchase
 * operations. Each emitted state is converted into this screen's types. Idle and in-progress
 * states pass through unchanged. A success is turned into purchase info by the mapper, and an
 * error is reduced to a screen-level error through mapToChooseSubscriptionError.
 */
package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.purchase.GetAndRegisterNewPurchasesWithInfoUseCase
import com.quadafen.util.OperationState

import io.reactivex.Observable

import javax.inject.Inject

class TrackPurchaseStateUseCase @Inject constructor(
    private val getAndRegisterNewPurchases: GetAndRegisterNewPurchasesWithInfoUseCase,
    private val purchaseInfoMapper: PurchaseSuccessMapper,
    private val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
) {
    fun execute(): Observable<OperationState<PurchaseSubscriptionInfo, PurchaseSubscriptionError>> {
        // Each call runs the underlying use case again, and the mapping is applied to each
        // emission in order.
        return getAndRegisterNewPurchases.execute(inAppPurchaseOperations).map {
            when (it) {
                is OperationState.Idle -> OperationState.Idle
                is OperationState.InProgress -> OperationState.InProgress
                is OperationState.Success -> purchaseInfoMapper.execute(it.data)
                is OperationState.Error -> it.mapToChooseSubscriptionError()
            }
        }
    }
}
