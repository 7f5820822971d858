/*
 * Keeps the latest Adobe and Adjust marketing ids in a key-value store and reads them back as one
 * AnalyticsIdsInputEntity. One ReentrantLock guards both storeIds and readIds. A read therefore
 * never sees an Adjust pair with only one of its two values updated by a concurrent write.
 */
package com.ralleria.android.auth.internal.analytics.repository

import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import com.ralleria.android.auth.internal.base.repository.KeyValueStore

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.withLock

class AnalyticsIdsStoreImpl @Inject constructor(
        @Named("AnalyticsIdsStorage")
        private val idsStorage: KeyValueStore<String>
) : AnalyticsIdsStore {

    private val lock = ReentrantLock()

    override fun storeIds(adobeMarketingCloudId: String?, adjust: AdjustInputEntity?) {
        lock.withLock {
            setAdobeMarketingIdIfChanged(adobeMarketingCloudId)
            setAdjustMarketingIdsIfChanged(adjust)
        }
    }

    /**
     * A null argument leaves the stored value as it is, so ids are never cleared here, and a value
     * equal to the stored one is not written again.
     */
    private fun setAdobeMarketingIdIfChanged(adobeMarketingCloudId: String?) {
        adobeMarketingCloudId?.let {
            if (idsStorage.get(KEY_ANALYTICS_ADOBE_MARKETING_CLOUD_ID) != adobeMarketingCloudId) {
                idsStorage.set(KEY_ANALYTICS_ADOBE_MARKETING_CLOUD_ID, adobeMarketingCloudId)
            }
        }
    }

    private fun setAdjustMarketingIdsIfChanged(adjust: AdjustInputEntity?) {
        adjust?.let {
            if (idsStorage.get(KEY_ANALYTICS_ADJUST_ID) != adjust.adid) {
                idsStorage.set(KEY_ANALYTICS_ADJUST_ID, adjust.adid)
            }
            if (idsStorage.get(KEY_ANALYTICS_GPS_ADID) != adjust.gpsAdid) {
                idsStorage.set(KEY_ANALYTICS_GPS_ADID, adjust.gpsAdid)
            }
        }
    }

    override fun readIds(): AnalyticsIdsInputEntity {
        lock.withLock {
            val adobeMarketingCloudId = idsStorage.get(KEY_ANALYTICS_ADOBE_MARKETING_CLOUD_ID)
            val adjust = createAdjustInputEntity()
            return AnalyticsIdsInputEntity(adobeMarketingCloudId, adjust)
        }
    }

    /**
     * Adjust ids count only as a pair: if either key has no value, the entity gets a null adjust.
     */
    private fun createAdjustInputEntity(): AdjustInputEntity? {
        val adjustId = idsStorage.get(KEY_ANALYTICS_ADJUST_ID)
        val gpsAdid = idsStorage.get(KEY_ANALYTICS_GPS_ADID)
        return if (adjustId != null && gpsAdid != null) AdjustInputEntity(adjustId, gpsAdid) else null
    }

    companion object {
        /**
         * Storage keys within idsStorage; changing them leaves ids saved under the old keys
         * unread.
         */
        const val KEY_ANALYTICS_ADOBE_MARKETING_CLOUD_ID = "fwCV6arPB3DASuTW"
        const val KEY_ANALYTICS_ADJUST_ID = "3d3c8c049c40fd4007f4a99ccd5edfb0"
        const val KEY_ANALYTICS_GPS_ADID = "2848ebdb-09b4-4231-92dc-b434c4a025e8"
    }
}
