/*
 * Reports a Google Play plan change to the back end through ChangePlanRegistratorApi, wrapping the
 * new product id in a ChangePlanInfo body. Failures of the call reach the caller unchanged.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.store

import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.api.register.store.ChangePlanRegistrator
import com.ralleria.android.auth.inapppurchase.internal.model.register.store.ChangePlanInfo

internal class AuthSuiteChangePlanRegistrator(
    private val api: ChangePlanRegistratorApi
) : ChangePlanRegistrator {
    override suspend fun registerGooglePlayChangePlan(
        purchaseToken: String,
        newProductId: String,
        prorationStrategy: ProrationStrategy
    ) {
        api.registerChangePlan(purchaseToken, prorationStrategy, ChangePlanInfo(newProductId))
    }
}
