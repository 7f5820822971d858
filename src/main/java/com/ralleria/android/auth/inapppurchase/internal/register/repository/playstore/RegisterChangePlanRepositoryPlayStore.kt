/*
 * Registers a subscription plan change for Google Play. The purchase token, the new product id and
 * the proration strategy go unchanged to the injected ChangePlanRegistrator. The injected
 * IapNetworkResultMapper then turns that call's outcome into an OperationResult that holds either
 * Unit or the caller's network error model.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.repository.playstore

import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.api.register.store.ChangePlanRegistrator
import com.ralleria.android.auth.inapppurchase.internal.base.repository.IapNetworkResultMapper
import com.ralleria.android.auth.inapppurchase.internal.register.repository.RegisterChangePlanRepository
import com.quadafen.util.OperationResult

internal class RegisterChangePlanRepositoryPlayStore<NetErrModel>(
    private val changePlanRegistrator: ChangePlanRegistrator,
    private val networkResultMapper: IapNetworkResultMapper<NetErrModel>
) : RegisterChangePlanRepository<NetErrModel> {

    override suspend fun registerChangePlan(
        purchaseToken: String,
        newProductId: String,
        prorationStrategy: ProrationStrategy
    ): OperationResult<Unit, NetErrModel> {
        // The registrator call is passed as a lambda, so the mapper runs it and decides how its
        // outcome maps to success or to NetErrModel.
        return networkResultMapper.mapToResult {
            changePlanRegistrator.registerGooglePlayChangePlan(
                purchaseToken,
                newProductId,
                prorationStrategy
            )
        }
    }
}
