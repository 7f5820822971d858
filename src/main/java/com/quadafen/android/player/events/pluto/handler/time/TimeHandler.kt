/*
 * Tracks content and ad playback positions from two sources: player events passed to onEvent and
 * ad callbacks from the session flow. Content position is zeroed by type 7 and 15 events and set
 * from type 4, sub type 31 progress events. Ad position is derived as the content position minus
 * the content position saved at ad start. Each value sits in a MutexData so the suspend readers
 * and writers share it.
 */
package com.quadafen.android.player.events.pluto.handler.time

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.advertisement.AdPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.time.SystemTimeStampInMillis
import com.quadafen.android.player.events.pluto.gateway.PlutoDateTimeProxy
import com.quadafen.android.player.events.pluto.gateway.SessionFlowCollectorCallback
import com.quadafen.android.player.events.pluto.handler.util.MutexData

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod

class TimeHandler @Inject constructor(
    private val plutoDataTimeProxy: PlutoDateTimeProxy
) : SessionFlowCollectorCallback {

    /**
     * Zero until the first type 4/31 event, and zero again after a type 7 or 15 event.
     */
    private val currentContentTimeWithMutex =
        MutexData(ContentPlaybackPositionInMillis(0L))
    private val currentAdTimeWithMutex =
        MutexData(AdPlaybackPositionInMillis(0L))
    /**
     * Content position captured by onAdStart and used as the baseline by onAdProgress.
     */
    private val adStartTimeWithMutex = MutexData(0L)

    suspend fun getCurrentContentTime(): ContentPlaybackPositionInMillis {
        return currentContentTimeWithMutex.get()
    }

    suspend fun getCurrentAdTime(): AdPlaybackPositionInMillis {
        return currentAdTimeWithMutex.get()
    }

    /**
     * Wall-clock time from the proxy rather than a playback position; it reads no MutexData, so it
     * is not suspend.
     */
    fun getCurrentSystemTimeStamp(): SystemTimeStampInMillis {
        return SystemTimeStampInMillis(plutoDataTimeProxy.now())
    }

    /**
     * Each handler checks a different type, so one event changes state in at most one of them.
     */
    suspend fun onEvent(uvpEvent: UVPEvent) {

        handleInitializedEvents(uvpEvent)
        handleCurrentProgress(uvpEvent)
        handleClosedEvents(uvpEvent)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onAdStart(
        plutoAdPod: PlutoAdPod,
        plutoAd: PlutoAd,
        joinedInTheMiddle: Boolean
    ) {
        currentAdTimeWithMutex.set(AdPlaybackPositionInMillis(0L))
        // Ad position is zeroed first, then the current content position is saved as this ad's
        // start.
        adStartTimeWithMutex.set(getCurrentContentTime().value)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onAdProgress(
        plutoAdPod: PlutoAdPod,
        plutoAd: PlutoAd
    ) {
        // Example: an ad that started at content 60000, with content now at 75500, gives ad time
        // 15500.
        currentAdTimeWithMutex.set(
            AdPlaybackPositionInMillis(
                getCurrentContentTime().value - adStartTimeWithMutex.get()
            )
        )
    }

    // Initialized event (type 7) resets the content position.
    private suspend fun handleInitializedEvents(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 7) {
            return
        }
        // Ad position and ad start are left unchanged here.
        currentContentTimeWithMutex.set(ContentPlaybackPositionInMillis(0L))
    }

    // Avia progress event (type 4, sub type 31) carries the current content position.
    private suspend fun handleCurrentProgress(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 4) {
            return
        }

        if (uvpEvent.subType == 31) {
            // Throws IllegalArgumentException if a content progress event carries no playback
            // position.
            val playbackPosition = requireNotNull(uvpEvent.playbackPosition)
            currentContentTimeWithMutex.set(
                ContentPlaybackPositionInMillis(
                    playbackPosition.contentPosition
                )
            )
        }
    }

    // Stream event (type 15) resets both content and ad positions.
    private suspend fun handleClosedEvents(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 15) {
            return
        }

        currentContentTimeWithMutex.set(ContentPlaybackPositionInMillis(0L))
        currentAdTimeWithMutex.set(AdPlaybackPositionInMillis(0L))
    }
}
