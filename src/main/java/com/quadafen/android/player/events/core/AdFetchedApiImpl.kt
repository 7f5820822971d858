/*
 * Adapts the core ad API to the ad handler. Raw strings are wrapped in FetchedId and FetchedAdUrl
 * before delegation, and beacon URLs pass through unchanged.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.core.handler.advertisement.AdFetchedHandler
import com.quadafen.android.player.events.data.advertisement.FetchedAdUrl
import com.quadafen.android.player.events.data.advertisement.FetchedId
import com.quadafen.android.player.events.data.content.BeaconUrl
import javax.inject.Inject

class AdFetchedApiImpl @Inject constructor(
    private val adFetchedHandler: AdFetchedHandler,
) : AdFetchedApi {

    /**
     * Wrapping gives the id and the url distinct types, so they cannot be swapped at the handler's
     * boundary.
     */
    override fun requestAd(id: String, url: String) = adFetchedHandler.requestAd(FetchedId(id), FetchedAdUrl(url))

    override fun sendBeacons(urls: Collection<BeaconUrl>) = adFetchedHandler.sendBeacons(urls)
}
