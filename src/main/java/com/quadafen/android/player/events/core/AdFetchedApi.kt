/*
 * A non-suspending ad API that requests an ad and sends a batch of beacons.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.data.content.BeaconUrl

interface AdFetchedApi {
    fun requestAd(id: String, url: String)
    fun sendBeacons(urls: Collection<BeaconUrl>)
}
