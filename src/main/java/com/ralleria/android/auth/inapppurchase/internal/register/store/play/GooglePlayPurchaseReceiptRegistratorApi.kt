/*
 * Retrofit endpoint that posts a Google Play receipt's purchases as the JSON body. It reads the
 * back end's answer as BoughtSubscriptionsDetails.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.store.play

import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface GooglePlayPurchaseReceiptRegistratorApi {
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @POST("purchases/googlePlay")
    suspend fun registerReceipt(@Body receipt: GooglePlayPurchaseReceipt): BoughtSubscriptionsDetails
}
