package com.ralleria.android.auth.inapppurchase.api.register.store

import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy

/**
 * Tells the back end about a subscription changed in the store.
 */
interface ChangePlanRegistrator {
    suspend fun registerGooglePlayChangePlan(
        purchaseToken: String,
        newProductId: String,
        prorationStrategy: ProrationStrategy
    )
}
