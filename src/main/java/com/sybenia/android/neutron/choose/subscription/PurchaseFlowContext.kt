/*
 * Links a screen's view model to PurchaseFlowController: the view model emits one-shot purchase
 * events, and the controller reports each launched flow's outcome back through
 * onMakePurchaseResult.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.quadafen.util.OperationResult

interface PurchaseFlowContext {
    val purchaseEvent: SingleLiveEvent<MakePurchaseEvent>

    fun onMakePurchaseResult(
        result: OperationResult<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>
    )
}
