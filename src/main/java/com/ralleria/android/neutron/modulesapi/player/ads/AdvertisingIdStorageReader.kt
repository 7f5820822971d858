/*
 * Reads the stored advertising id as a non-null String.
 */
package com.ralleria.android.neutron.modulesapi.player.ads

interface AdvertisingIdStorageReader {
    val advertisingId: String
}
