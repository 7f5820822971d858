package com.ralleria.android.auth.internal.analytics.repository

import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity

/**
 * Remembers which ids went out, so the same ids are not sent twice.
 */
interface ShouldSendDecisionMaker {
    fun shouldSendIds(analyticsIdsInputEntity: AnalyticsIdsInputEntity): Boolean

    fun markIdsAsSent(analyticsIdsInputEntity: AnalyticsIdsInputEntity)
}
