/*
 * Gives the Amazon store its own implementation of the change-plan registration contract. It takes
 * the purchase token, the target product id and the proration strategy, and returns an
 * OperationResult typed by the caller's network error model.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.repository.amazon

import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.internal.register.repository.RegisterChangePlanRepository
import com.quadafen.util.OperationResult

internal class RegisterChangePlanRepositoryAmazonStore<NetErrModel> : RegisterChangePlanRepository<NetErrModel> {
    override suspend fun registerChangePlan(
        purchaseToken: String,
        newProductId: String,
        prorationStrategy: ProrationStrategy
    ): OperationResult<Unit, NetErrModel> {
        TODO()
    }
}
