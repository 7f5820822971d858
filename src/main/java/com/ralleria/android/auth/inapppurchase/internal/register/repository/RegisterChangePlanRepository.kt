/*
 * Registers a subscription plan change with the backend. The factory in this package picks the
 * implementation for the current store.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.repository

import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.quadafen.util.OperationResult

/**
 * Success carries Unit, and failure carries a NetErrModel subtype.
 */
internal interface RegisterChangePlanRepository<NetErrModel> {
    /**
     * Takes the token of the existing purchase, the product id being switched to, and the
     * proration strategy to apply.
     */
    suspend fun registerChangePlan(
        purchaseToken: String,
        newProductId: String,
        prorationStrategy: ProrationStrategy
    ): OperationResult<Unit, out NetErrModel>
}
