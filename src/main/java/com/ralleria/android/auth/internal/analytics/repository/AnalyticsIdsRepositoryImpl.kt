/*
 * Passes the ids straight to the service, with no caching; any failure reaches the caller.
 */
package com.ralleria.android.auth.internal.analytics.repository

import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import com.ralleria.android.auth.internal.analytics.boundary.AnalyticsIdsService

internal class AnalyticsIdsRepositoryImpl(
    private val service: AnalyticsIdsService
) : AnalyticsIdsRepository {
    override suspend fun sendAnalyticsIdentifiers(analyticsIdsInputEntity: AnalyticsIdsInputEntity) {
        service.sendAnalyticsIdentifiers(analyticsIdsInputEntity)
    }
}
