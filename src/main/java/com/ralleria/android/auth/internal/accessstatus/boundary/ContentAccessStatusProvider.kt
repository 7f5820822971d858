/*
 * Retrofit endpoint for the content access status. The logo schema goes in as a query parameter,
 * and the result comes back wrapped in RawResponse.
 */
package com.ralleria.android.auth.internal.accessstatus.boundary

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface ContentAccessStatusProvider {
    @Headers("Accept: application/json; version=1")
    @GET("access/status")
    suspend fun getRawAccessStatus(
        @Query("cobrandingLogoSchema") cobrandingLogoSchema: LogoSchema
    ): RawResponse<ContentAccessStatus>
}
