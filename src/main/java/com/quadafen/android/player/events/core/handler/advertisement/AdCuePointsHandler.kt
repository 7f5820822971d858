/*
 * Turns one kind of UVP event into an ad cue-point event. When `onEvent` sees type 1 with subtype
 * 15, it reads the current session and content data from the metadata container. It maps every ad
 * the wrapper currently holds to a start-time and duration pair. It then hands the resulting
 * `Loaded` event to `emitDistinct` together with the calling flow collector.
 */
package com.quadafen.android.player.events.core.handler.advertisement

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.dao.VideoAd
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.data.advertisement.CuePointData
import com.quadafen.android.player.events.data.advertisement.CuePointDuration
import com.quadafen.android.player.events.data.advertisement.CuePointStartTime
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.event.AdCuePointEvent
import com.quadafen.android.player.events.data.event.Event

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

class AdCuePointsHandler @Inject constructor(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val videoMetadataContainer: VideoMetadataContainer
) {

    /**
     * Each handler instance gets its own emitter, so whatever it keeps between calls is not shared
     * with other handlers.
     */
    private val emitDistinct = AdCuePointsEmitDistinct()

    suspend fun FlowCollector<Event<GenericContentData>>.onEvent(
        uvpEvent: UVPEvent
    ) {
        // The wider collector can stand in for the narrower `AdCuePointEvent` collector because
        // `FlowCollector` is contravariant in its element type.
        handleCuePointsEvents(uvpEvent)
    }

    private suspend fun FlowCollector<AdCuePointEvent<GenericContentData>>.handleCuePointsEvents(
        uvpEvent: UVPEvent
    ) {
        // Only UVP event type 1 with subtype 15 triggers publishing the cue points
        if (uvpEvent.type != 1) return
        if (uvpEvent.subType != 15) return

        // Session data, content data and ads are all read at the moment the event arrives, not
        // cached.
        emitDistinct(
            this,
            AdCuePointEvent.Loaded(
                videoMetadataContainer.data.sessionData,
                videoMetadataContainer.data.contentData,
                getCuePoints(uvpApiWrapper)
            )
        )
    }

    private fun getCuePoints(wrapper: UVPAPIWrapper): List<CuePointData> {
        // This yields one cue point per ad, in the wrapper's order; an empty ad list still
        // produces a `Loaded` event with an empty list.
        return wrapper.ads.map { it.toCuePoint() }
    }

    private fun VideoAd.toCuePoint(): CuePointData {
        return CuePointData(
            CuePointStartTime(this.startTime),
            CuePointDuration(this.duration)
        )
    }
    private class AdCuePointsEmitDistinct : EmitDistinct<AdCuePointEvent<GenericContentData>>()
}
