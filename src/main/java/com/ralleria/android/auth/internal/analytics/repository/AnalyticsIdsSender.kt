package com.ralleria.android.auth.internal.analytics.repository

import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataCreateListener

/**
 * Keeps the marketing ids and sends them in the background, again whenever new access data is
 * created.
 */
interface AnalyticsIdsSender : AccessDataCreateListener {
    fun sendMarketingIds(adobeMarketingCloudId: String?, adjust: AdjustInputEntity?)
}
