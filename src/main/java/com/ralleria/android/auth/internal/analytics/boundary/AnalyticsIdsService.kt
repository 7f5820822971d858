package com.ralleria.android.auth.internal.analytics.boundary

import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

internal interface AnalyticsIdsService {
    /**
     * Stores the marketing ids of this device with the back end.
     */
    @Headers("Accept: application/json; version=1", "Content-Type: application/json; version=1")
    @PUT("analytics/ids")
    suspend fun sendAnalyticsIdentifiers(@Body analyticsIds: AnalyticsIdsInputEntity)
}
