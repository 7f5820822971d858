/*
 * Gates ad requests and beacon sends on the kind of content currently loaded: generic metadata
 * forwards to the core ad API, while the Pluto variant throws an IllegalStateException through
 * error(). Both methods run inside catchIllegalStateException, and reading
 * videoMetadataContainer.data before any content is loaded also throws IllegalStateException, as
 * LifecycleHandler.clear relies on.
 */
package com.quadafen.android.player.events.handler

import com.quadafen.android.player.events.AdFetchedApi
import com.quadafen.android.player.events.core.AdFetchedApi as CoreAdFetchedApi
import com.quadafen.android.player.events.data.content.BeaconUrl
import com.quadafen.android.player.events.data.video.GenericVideoMetadata
import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata
import com.quadafen.android.player.events.util.catchIllegalStateException
import javax.inject.Inject

class AdFetchedHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val coreAdFetchedApi: CoreAdFetchedApi
) : AdFetchedApi {
    override suspend fun requestAd(id: String, url: String) {
        catchIllegalStateException {
            // Pluto content is rejected by throwing rather than by returning, so it reaches the
            // wrapper the same way a missing-content error does.
            when (videoMetadataContainer.data) {
                is PlutoTvVideoMetadata -> error("Cannot request ad for pluto.")
                is GenericVideoMetadata -> coreAdFetchedApi.requestAd(id, url)
            }
        }
    }

    override suspend fun sendBeacons(url: Collection<BeaconUrl>) {
        catchIllegalStateException {
            // Same dispatch as requestAd; the collection is passed through unchanged, so an empty
            // one still reaches the core API.
            when (videoMetadataContainer.data) {
                is PlutoTvVideoMetadata -> error("Cannot send ad beacon for pluto.")
                is GenericVideoMetadata -> coreAdFetchedApi.sendBeacons(url)
            }
        }
    }
}
