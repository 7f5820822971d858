/*
 * Retrofit call that fetches the Eden reporting token response with a GET; a failed answer throws
 * from the suspend call.
 */
package com.ralleria.android.auth.internal.edentoken.repository

import com.ralleria.android.auth.internal.edentoken.model.EdenReportingTokenResponse
import retrofit2.http.GET
import retrofit2.http.Headers

internal interface EdenReportingTokenResponseRepository {
    @Headers("Accept: application/json; version=1")
    @GET("reporting/edenToken")
    suspend fun getEdenReportingToken(): EdenReportingTokenResponse
}
