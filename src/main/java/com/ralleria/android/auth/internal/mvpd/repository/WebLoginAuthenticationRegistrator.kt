package com.ralleria.android.auth.internal.mvpd.repository

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface WebLoginAuthenticationRegistrator {
    /**
     * Hands the code from the provider's redirect to the back end, which then grants access.
     */
    @Headers("Accept: application/json; version=1")
    @POST("access/mvpd/{mvpdCode}")
    suspend fun registerWebAuthentication(
        @Path("mvpdCode") mvpdCode: String,
        @Query("authorizationCode") authorizationCode: String
    )
}
