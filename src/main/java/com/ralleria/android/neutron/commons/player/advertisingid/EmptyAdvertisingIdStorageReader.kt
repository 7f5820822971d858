package com.ralleria.android.neutron.commons.player.advertisingid

import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader

/**
 * Used when ad tracking is limited: no advertising id is handed out.
 */
class EmptyAdvertisingIdStorageReader : AdvertisingIdStorageReader {
    override val advertisingId: String = ""
}
