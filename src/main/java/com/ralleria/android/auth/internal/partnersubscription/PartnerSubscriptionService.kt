/*
 * Retrofit call that fetches partner subscription details for one user ID at the provider.
 */
package com.ralleria.android.auth.internal.partnersubscription

import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface PartnerSubscriptionService {
    /**
     * Retrofit URL-encodes providerUserId before putting it into the path.
     */
    @Headers("Accept: application/json; version=1")
    @GET("partnerSubscriptions/{providerUserId}")
    suspend fun getPartnerSubscriptionDetails(@Path("providerUserId") providerUserId: String): PartnerSubscriptionDetails
}
