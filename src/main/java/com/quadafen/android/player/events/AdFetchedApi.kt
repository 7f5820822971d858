/*
 * Declares suspending ad requests by id and url, and beacon sending for a collection of URLs.
 */
package com.quadafen.android.player.events

import com.quadafen.android.player.events.data.content.BeaconUrl

interface AdFetchedApi {
    suspend fun requestAd(id: String, url: String)
    suspend fun sendBeacons(url: Collection<BeaconUrl>)
}
