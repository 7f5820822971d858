/*
 * Handles fetched pause ads in both directions. On the inbound path, a UVP event of type 53 with
 * subtype 7 must carry a `FetchAd`. That ad is converted into an `AdFetchedData`, with its
 * tracking map split into twelve beacon lists, and is emitted as `AdFetchedEvent.Loaded` along
 * with the current session and content data from the metadata container. On the outbound path,
 * `requestAd` and `sendBeacons` call straight into the wrapper and emit nothing themselves.
 */
package com.quadafen.android.player.events.core.handler.advertisement

import com.galsavio.android.uvp.player.dao.FetchAd
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.data.advertisement.AdFetchedData
import com.quadafen.android.player.events.data.content.BeaconUrl
import com.quadafen.android.player.events.data.advertisement.Beacons
import com.quadafen.android.player.events.data.advertisement.FetchedAdCreativeId
import com.quadafen.android.player.events.data.advertisement.FetchedAdId
import com.quadafen.android.player.events.data.advertisement.FetchedAdTitle
import com.quadafen.android.player.events.data.advertisement.FetchedAdUrl
import com.quadafen.android.player.events.data.advertisement.FetchedId
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.event.AdFetchedEvent
import com.quadafen.android.player.events.data.event.Event

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

class AdFetchedHandler @Inject constructor(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val videoMetadataContainer: VideoMetadataContainer
) {
    /**
     * This emitter belongs to this handler alone, separate from the one in the cue-point handler.
     */
    private val emitDistinct = AdFetchedEmitDistinct()

    suspend fun FlowCollector<Event<GenericContentData>>.onEvent(
        uvpEvent: UVPEvent
    ) {
        handleFetchAdEvents(uvpEvent)
    }

    fun requestAd(id: FetchedId, url: FetchedAdUrl) {
        // Only the raw `value` of each wrapper object reaches the wrapper call.
        uvpApiWrapper.fetchPauseAd(id.value, url.value)
    }

    fun sendBeacons(urls: Collection<BeaconUrl>) {
        // Pings are fired one per URL in the collection's iteration order; an empty collection
        // fires nothing.
        for (url in urls) {
            uvpApiWrapper.firePing(urlStr = url.value)
        }
    }

    private suspend fun FlowCollector<AdFetchedEvent<GenericContentData>>.handleFetchAdEvents(
        uvpEvent: UVPEvent
    ) {
        // Only UVP event type 53 with subtype 7 carries a fetched ad payload
        if (uvpEvent.type != 53) return
        if (uvpEvent.subType != 7) return

        // A payload that is null or of another type throws here, before anything is emitted, and
        // the exception leaves `onEvent` into the surrounding flow.
        val fetchAd = uvpEvent.data.value() as? FetchAd
            ?: throw IllegalArgumentException("Required value was null.")

        emitDistinct(
            this,
            AdFetchedEvent.Loaded(
                videoMetadataContainer.data.sessionData,
                videoMetadataContainer.data.contentData,
                toStaticAdData(fetchAd)
            )
        )
    }

    /**
     * The ad id, creative id and title stay null when the video ad lacks them.
     */
    private fun toStaticAdData(fetchAd: FetchAd): AdFetchedData {
        // The id, URL and beacons are always set, while the three `videoAd` fields are optional.
        return AdFetchedData(
            FetchedId(fetchAd.id),
            FetchedAdUrl(fetchAd.url),
            toBeacons(fetchAd.tracking),
            fetchAd.videoAd.adId?.let { FetchedAdId(it) },
            fetchAd.videoAd.adCreativeAdId?.let { FetchedAdCreativeId(it) },
            fetchAd.videoAd.title?.let { FetchedAdTitle(it) }
        )
    }

    // Tracking keys 0..11 fill the Beacons fields in order; missing keys give empty lists
    private fun toBeacons(tracking: Map<Int, List<String>>): Beacons {
        // For example, tracking `{0: ["a", "b"], 3: ["c"]}` gives two `BeaconUrl`s in the first
        // field and one in the fourth, with the other ten fields empty; keys outside 0..11 are
        // ignored.
        return with(tracking) {
            Beacons(
                this[0]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[1]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[2]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[3]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[4]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[5]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[6]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[7]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[8]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[9]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[10]?.map { BeaconUrl(it) }
                    ?: emptyList(),
                this[11]?.map { BeaconUrl(it) }
                    ?: emptyList()
            )
        }
    }

    private class AdFetchedEmitDistinct : EmitDistinct<AdFetchedEvent<GenericContentData>>()
}
