/*
 * Retrofit endpoint that posts an Amazon receipt, with its user id and purchases, as the JSON
 * body. It reads the back end's answer as BoughtSubscriptionsDetails.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.store.amazon

import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface AmazonPurchaseReceiptRegistratorApi {
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("purchases/amazon")
    suspend fun registerReceipt(@Body receipt: AmazonPurchaseReceipt): BoughtSubscriptionsDetails
}
