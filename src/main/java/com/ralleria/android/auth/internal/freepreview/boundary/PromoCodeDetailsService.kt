/*
 * Retrofit call that fetches free preview promo code details, optionally for one provider user id;
 * a failed answer throws from the suspend function.
 */
package com.ralleria.android.auth.internal.freepreview.boundary

import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface PromoCodeDetailsService {
    /**
     * A null providerUserId is left out of the query.
     */
    @Headers("Accept: application/json; version=1")
    @GET("access/freePreview/promoCode")
    suspend fun getPromoCodeDetails(@Query("providerUserId") providerUserId: String?): PromoCodeDetails
}
