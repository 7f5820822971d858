/*
 * Sends the device's analytics ids to the back end.
 */
package com.ralleria.android.auth.internal.analytics.repository

import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity

interface AnalyticsIdsRepository {
    suspend fun sendAnalyticsIdentifiers(analyticsIdsInputEntity: AnalyticsIdsInputEntity)
}
