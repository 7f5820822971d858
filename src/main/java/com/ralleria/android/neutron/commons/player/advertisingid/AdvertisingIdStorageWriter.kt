/*
 * Singleton that exposes the advertising id as a read-write property stored in SharedPreferences
 * under storage.advertising_id, defaulting to an empty string.
 */
package com.ralleria.android.neutron.commons.player.advertisingid

import android.content.SharedPreferences
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import com.quadafen.util.SharedPreferencesHolder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdvertisingIdStorageWriter @Inject constructor(override val sharedPreferences: SharedPreferences) :
    AdvertisingIdStorageReader, SharedPreferencesHolder {

    /**
     * Every read and write goes straight through to preferences.
     */
    private var _advertisingId by SharedPreferencesProperty(sharedPreferences, "storage.advertising_id", "")
    override var advertisingId: String
        get() = _advertisingId
        set(value) {
            _advertisingId = value
        }
}
