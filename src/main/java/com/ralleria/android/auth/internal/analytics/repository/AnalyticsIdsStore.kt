package com.ralleria.android.auth.internal.analytics.repository

import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity

interface AnalyticsIdsStore {
    /**
     * A null id leaves the stored one as it is.
     */
    fun storeIds(adobeMarketingCloudId: String?, adjust: AdjustInputEntity?)

    fun readIds(): AnalyticsIdsInputEntity
}
