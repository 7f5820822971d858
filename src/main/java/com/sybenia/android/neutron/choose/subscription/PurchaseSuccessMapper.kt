/*
 * Turns the outcome of a completed purchase into a success or error state, based only on whether
 * the accompanying auth check is authorized. An authorized check becomes success, carrying that
 * check and an intro-offer flag. An unauthorized one becomes a generic error and does not look at
 * the subscription details.
 */
package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.purchase.PurchaseInfo
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasFreeTrialOffer
import com.quadafen.util.OperationState
import javax.inject.Inject

class PurchaseSuccessMapper @Inject constructor() {
    internal fun execute(
        purchaseInfo: PurchaseInfo
    ): OperationState<PurchaseSubscriptionInfo, PurchaseSubscriptionError> {
        val authCheckInfo = purchaseInfo.authCheckInfo
        // Having no else branch, this when must cover every AuthCheckInfo subtype to compile.
        // Missing subscription details count as no free trial.
        return when (authCheckInfo) {
            is AuthCheckInfo.Authorized ->
                OperationState.Success(
                    PurchaseSubscriptionInfo(
                        info = authCheckInfo,
                        hasIntroOffer = purchaseInfo.subscriptionDetails?.hasFreeTrialOffer() ?: false
                    )
                )
            is AuthCheckInfo.Unauthorized -> OperationState.Error(PurchaseSubscriptionError.GenericError)
        }
    }
}
