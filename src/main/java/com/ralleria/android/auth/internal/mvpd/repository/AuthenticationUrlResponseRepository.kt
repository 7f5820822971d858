/*
 * Retrofit call that asks the back end for a provider's login page.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.internal.mvpd.model.AuthenticationUrlResponseEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AuthenticationUrlResponseRepository {
    /**
     * Retrofit puts mvpdCode into the path and callbackUrl into the query string, URL-encoding
     * both; the reply is read as AuthenticationUrlResponseEntity.
     */
    @Headers("Accept: application/json; version=1")
    @GET("mvpd/{mvpdCode}/authenticationUrl")
    suspend fun getAuthenticationUrl(
        @Path("mvpdCode") mvpdCode: String,
        @Query("callbackUrl") callbackUrl: String
    ): AuthenticationUrlResponseEntity
}
