/*
 * Turns purchase and restore states into callbacks. The owner posts OperationState values into
 * purchaseState or restorePurchaseState, and the block each one holds dispatches the state. A
 * purchase success passes on the auth check and whether the subscription details carry a free
 * trial offer. Errors pass on their error model. restorePurchaseStateAction puts a restore
 * LiveData back to Idle.
 */
package com.ralleria.android.neutron.auth.inapppurchase.shared

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.SideEffectLiveData
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.purchase.PurchaseInfo
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasFreeTrialOffer
import com.quadafen.util.OperationState

/**
 * Holds the states of a purchase and of a restore, and hands each finished state to the matching
 * callback: an authorized result is a success, an unauthorized one is reported as such.
 */
internal class PurchaseStateController(
    private val onPurchaseSuccess: (AuthCheckInfo, Boolean) -> Unit,
    private val onPurchaseError: (InAppPurchaseErrorModel<NetworkErrorModel>) -> Unit,
    private val onPurchaseUnauthorizedError: () -> Unit,
    private val onRestorePurchaseSuccess: () -> Unit,
    private val onRestorePurchaseError: (InAppPurchaseErrorModel<NetworkErrorModel>) -> Unit,
    private val onRestorePurchaseUnauthorizedError: () -> Unit,
) {

    val purchaseState =
        SideEffectLiveData<OperationState<PurchaseInfo, InAppPurchaseErrorModel<NetworkErrorModel>>>(OperationState.Idle) { state ->
            state.doOnSuccess {
                val purchaseInfo = it.data
                // Only an Authorized check counts as success. Any other check result, even after
                // the store purchase went through, goes to onPurchaseUnauthorizedError.
                if (purchaseInfo.authCheckInfo is AuthCheckInfo.Authorized) {
                    // The free-trial flag is false when subscriptionDetails is null; for example,
                    // missing details give onPurchaseSuccess(info, false).
                    onPurchaseSuccess(
                        purchaseInfo.authCheckInfo,
                        purchaseInfo.subscriptionDetails?.hasFreeTrialOffer() ?: false
                    )
                } else {
                    onPurchaseUnauthorizedError()
                }
            }
            // Only the error model is passed on. The state is not reset here.
            state.doOnError { onPurchaseError(it.errorData) }
        }

    val restorePurchaseState =
        SideEffectLiveData<OperationState<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>>(OperationState.Idle) { state ->
            state.doOnSuccess {
                // Restores follow the same rule as purchases: only an Authorized check is reported
                // as a restored purchase.
                if (it.data is AuthCheckInfo.Authorized) {
                    onRestorePurchaseSuccess()
                } else {
                    onRestorePurchaseUnauthorizedError()
                }
            }
            state.doOnError { onRestorePurchaseError(it.errorData) }
        }
}

/**
 * Cancelling a failed restore puts the restore back to idle.
 */
internal fun MutableLiveData<OperationState<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>>.restorePurchaseStateAction() {
    // Replaces the held state with Idle. As with any LiveData value setter, this must run on the
    // main thread.
    value = OperationState.Idle
}
