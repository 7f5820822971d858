/*
 * Retrofit call that fetches subscription details for one provider and one user of that provider.
 */
package com.ralleria.android.auth.internal.subscription.repository

import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SubscriptionDetailsResponseRepository {
    /**
     * providerCode goes into the path and providerUserId into the query string; Retrofit
     * URL-encodes both.
     */
    @Headers("Accept: application/json; version=1")
    @GET("subscriptions/{providerCode}")
    suspend fun getSubscriptionDetails(
        @Path("providerCode") providerCode: String,
        @Query("providerUserId") providerUserId: String
    ): SubscriptionDetailsResponse
}
