/*
 * Retrofit endpoint for reporting a plan change. The token and proration strategy travel in the
 * query string, and the new plan travels in the JSON body.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.store

import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.internal.model.register.store.ChangePlanInfo
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ChangePlanRegistratorApi {
    /**
     * The call returns nothing, so a 2xx status is the only sign of success; Retrofit surfaces
     * other statuses as exceptions.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("purchases/googlePlay/changePlan")
    suspend fun registerChangePlan(
        @Query("purchaseToken") purchaseToken: String,
        @Query("prorationStrategy") prorationStrategy: ProrationStrategy,
        @Body newPlan: ChangePlanInfo
    )
}
