/*
 * String keys for marketing ids, with the device id key chosen by the hardware.
 */
package com.ralleria.android.neutron.modulesapi.adjust

import com.sybenia.shared.android.device.HardwareConfig

object AdvertisingIds {
    const val ADJUST_ID = "adid"
    const val ANDROID_AD_ID = "aaid"
    const val FIRE_TV_AD_ID = "afai"
    const val GOOGLE_CLICK_ID = "gclid"

    /**
     * Chosen once when the object initializes: afai on Fire TV, otherwise aaid.
     */
    val deviceMarketingIdType: String =
        if (HardwareConfig.isRunningOnFireTv) FIRE_TV_AD_ID else ANDROID_AD_ID
}
