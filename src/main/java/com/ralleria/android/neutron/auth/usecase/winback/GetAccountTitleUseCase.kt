package com.ralleria.android.neutron.auth.usecase.winback

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations

import io.reactivex.Maybe

/**
 * The account title shown on the win-back screen, when there is one.
 */
interface GetAccountTitleUseCase {
    fun execute(
        appPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
        isLoggedInWithRalleriaAccount: Boolean
    ): Maybe<String>
}
