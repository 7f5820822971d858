/*
 * Store actions a view model can request: buying a product again, opening a product's management
 * page, or switching products under a proration strategy.
 */
package com.sybenia.android.neutron.account.managesubscription

import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy

sealed class StoreOperation{

    data class Resubscribe(val productId: String) : StoreOperation()

    data class ManageSubscription(val productId: String) : StoreOperation()

    data class ChangeSubscription(
        val oldProductId: String,
        val newProductId: String,
        val prorationStrategy: ProrationStrategy
    ) : StoreOperation()
}
