/*
 * Holds two nullable marketing ids and turns them into a map keyed by AdvertisingIds constants.
 */
package com.ralleria.android.neutron.modulesapi.adjust

data class AdjustMarketingIds(val adid: String? = null, val googleAdId: String? = null) {

    fun toMap(): Map<String, String?> {
        return mapOf(AdvertisingIds.ADJUST_ID to adid, AdvertisingIds.deviceMarketingIdType to googleAdId)
    }
}
