/*
 * Saves incoming marketing ids and then queues one background upload of the whole stored set, so
 * ids given in separate calls are sent together. Both entry points read back from
 * AnalyticsIdsStore instead of sending their arguments, and skip scheduling when the stored set
 * reports isEmpty.
 */
package com.ralleria.android.auth.internal.analytics.repository

import androidx.work.WorkManager

import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import com.ralleria.android.auth.internal.accesstoken.model.AccessData

import javax.inject.Inject

class AnalyticsIdsSenderImpl @Inject constructor(
        private val analyticsIdsStore: AnalyticsIdsStore,
        private val workManager: WorkManager
) : AnalyticsIdsSender {

    override fun sendMarketingIds(
            adobeMarketingCloudId: String?,
            adjust: AdjustInputEntity?
    ) {
        // With neither id given, nothing is stored and no work is scheduled.
        if (adobeMarketingCloudId == null && adjust == null) {
            return
        }
        analyticsIdsStore.storeIds(adobeMarketingCloudId, adjust)
        val analyticsIds = analyticsIdsStore.readIds()

        if (!analyticsIds.isEmpty()) {
            AnalyticsIdsSenderWorker.scheduleSendingAnalyticsIds(workManager, analyticsIds)
        }
    }

    /**
     * Re-queues the upload of whatever ids are already stored; the access data argument is not
     * read.
     */
    override fun onNewAccessDataCreated(accessData: AccessData) {
        val analyticsIds = analyticsIdsStore.readIds()

        if (!analyticsIds.isEmpty()) {
            AnalyticsIdsSenderWorker.scheduleSendingAnalyticsIds(workManager, analyticsIds)
        }
    }
}
