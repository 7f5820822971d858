/*
 * Pairs a product identifier with the purchase operations that should launch the billing flow for
 * it, so one event carries everything needed to start a purchase.
 */
package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations

data class MakePurchaseEvent(
    val productId: String,
    val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
)
