/*
 * Turns Pluto session callbacks and UVP player events into ad and ad-pod events emitted on a
 * FlowCollector. The SessionFlowCollectorCallback methods store the current session, content, ad
 * pod and ad in MutexData holders. Each ad-related path builds session and content data from those
 * holders plus videoMetadataContainer.data, then passes the event to one of two EmitDistinct
 * instances. onStart must run before any ad callback, because those calls require a stored session
 * and content and otherwise throw IllegalArgumentException. The ad pod number in currentAdPodId is
 * shared by every event of one break, advances only at onAdBreakEnd, and is reset by the close
 * event handled from onEvent.
 */
package com.quadafen.android.player.events.pluto.handler.advertisement

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.advertisement.AdPodId
import com.quadafen.android.player.events.data.advertisement.AdPodPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.pluto.VideoMetadataContainer
import com.quadafen.android.player.events.pluto.gateway.SessionFlowCollectorCallback
import com.quadafen.android.player.events.pluto.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.pluto.handler.time.TimeHandler
import com.quadafen.android.player.events.pluto.handler.util.MutexData
import com.quadafen.android.player.events.pluto.handler.util.MutexIntData
import com.quadafen.android.player.events.pluto.handler.util.generateContentData
import com.quadafen.android.player.events.pluto.handler.util.generatePlutoTvSessionData
import com.quadafen.android.player.events.pluto.handler.util.toAdData
import com.quadafen.android.player.events.pluto.handler.util.toAdPodData
import kotlinx.coroutines.flow.FlowCollector
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession
import javax.inject.Inject

/**
 * Keeps state between calls, so one instance must receive a session's callbacks and UVP events in
 * order; the state is cleared only by onAdStop, onContentEnd and the close event.
 */
class AdVideoHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val timeHandler: TimeHandler
) : SessionFlowCollectorCallback {

    /**
     * Every ad-level event, from callbacks and from UVP events alike, is passed through this
     * instance together with the collector it is emitted on.
     */
    private val adEmitDistinct = AdVideoEmitDistinct()
    /**
     * Receives only ad-pod events (Start, Resume, End, Interrupted), kept apart from the ad-level
     * instance above.
     */
    private val adPodEmitDistinct = AdPodVideoEmitDistinct()

    // region Data

    private val currentAdPodId = MutexIntData(START_AD_POD_ID)
    /**
     * Set by onAdStart and cleared by onAdStop or the close event; the tick, loading and close
     * handlers act only while this and currentPlutoAd are non-null.
     */
    private val currentPlutoAdPod = MutexData<PlutoAdPod?>(null)
    private val currentPlutoAd = MutexData<PlutoAd?>(null)
    /**
     * Written only by onStart and cleared only by the close event, so it outlives content and ad
     * changes within a session.
     */
    private val currentPlutoSession = MutexData<PlutoStreamSession?>(null)
    /**
     * Null after onContentEnd until the next onContentStart or onStart; ad callbacks arriving in
     * that gap fail their requireNotNull checks.
     */
    private val currentPlutoContent = MutexData<PlutoContent?>(null)

    // endregion

    // region PLUTOEvents Connectors

    override suspend fun FlowCollector<Event<PlutoTv>>.onStart(
        streamSession: PlutoStreamSession,
        plutoContent: PlutoContent
    ) {
        // Replaces any earlier session and content; the ad pod number is not reset here, only by
        // the close event.
        currentPlutoSession.set(streamSession)
        currentPlutoContent.set(plutoContent)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onContentStart(
        plutoContent: PlutoContent,
        joinedInTheMiddle: Boolean
    ) {
        // joinedInTheMiddle is ignored; only the stored content changes.
        currentPlutoContent.set(plutoContent)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onAdBreakStart(
        plutoAdPod: PlutoAdPod,
        joinedInTheMiddle: Boolean
    ) {
        // Throws IllegalArgumentException if no session is stored, for example before onStart or
        // after a close event.
        val plutoTvSessionData =
            requireNotNull(currentPlutoSession.get()).generatePlutoTvSessionData(
                videoMetadataContainer.data
            )
        val contentData =
            requireNotNull(currentPlutoContent.get())
                .generateContentData(
                    requireNotNull(currentPlutoSession.get()),
                    videoMetadataContainer.data
                )
        // Reads the pod number without advancing it, so Start or Resume, the ad events and the
        // matching End of one break all carry the same number.
        val adPodData = plutoAdPod.toAdPodData(AdPodId(currentAdPodId.get()))
        // Pod events carry the content time, while ad events further down carry the ad time.
        val totalContentTime = timeHandler.getCurrentContentTime()
        // Every event built in this class uses a pod playback position of 0.
        val adPodPlayBackPosition = AdPodPlaybackPositionInMillis(0)

        // joinedInTheMiddle selects Resume over Start; both receive identical data.
        val event = if (joinedInTheMiddle) {
            AdPodEvent.Resume(
                plutoTvSessionData,
                contentData,
                chapterData = null,
                adPodData = adPodData,
                contentPlaybackPosition = totalContentTime,
                playbackPosition = adPodPlayBackPosition
            )
        } else {
            AdPodEvent.Start(
                plutoTvSessionData,
                contentData,
                chapterData = null,
                adPodData = adPodData,
                contentPlaybackPosition = totalContentTime,
                playbackPosition = adPodPlayBackPosition
            )
        }

        // The pod event is emitted before any ad in the break starts, since onAdStart arrives
        // separately.
        adPodEmitDistinct(this, event)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onAdStart(
        plutoAdPod: PlutoAdPod,
        plutoAd: PlutoAd,
        joinedInTheMiddle: Boolean
    ) {
        // Stored before the checks below, so the tick and loading handlers see this ad even if
        // building the event then throws.
        currentPlutoAdPod.set(plutoAdPod)
        currentPlutoAd.set(plutoAd)

        val sessionData =
            requireNotNull(currentPlutoSession.get()).generatePlutoTvSessionData(
                videoMetadataContainer.data
            )
        val contentData =
            requireNotNull(currentPlutoContent.get())
                .generateContentData(
                    requireNotNull(currentPlutoSession.get()),
                    videoMetadataContainer.data
                )
        val adPodData = plutoAdPod.toAdPodData(AdPodId(currentAdPodId.get()))
        val adData = plutoAd.toAdData(plutoAdPod)
        // Ad events take their position from the ad clock of timeHandler.
        val adTime = timeHandler.getCurrentAdTime()
        val adPodPlayBackPosition = AdPodPlaybackPositionInMillis(0)

        // As with the break callback, a mid-ad join yields Resume and otherwise Start.
        val event = if (joinedInTheMiddle) {
            AdEvent.Resume(
                sessionData,
                contentData,
                chapterData = null,
                adPodData = adPodData,
                adData = adData,
                playbackPosition = adTime,
                adPodPlaybackPosition = adPodPlayBackPosition
            )
        } else {
            AdEvent.Start(
                sessionData,
                contentData,
                chapterData = null,
                adPodData = adPodData,
                adData = adData,
                playbackPosition = adTime,
                adPodPlaybackPosition = adPodPlayBackPosition
            )
        }

        adEmitDistinct(this, event)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onAdProgress(
        plutoAdPod: PlutoAdPod,
        plutoAd: PlutoAd
    ) {
        // Built from the pod and ad passed in, not from the stored ones, so it does not depend on
        // onAdStart having run.
        val adEvent = AdEvent.Progress(
            requireNotNull(currentPlutoSession.get())
                .generatePlutoTvSessionData(videoMetadataContainer.data),
            requireNotNull(currentPlutoContent.get())
                .generateContentData(
                    requireNotNull(currentPlutoSession.get()),
                    videoMetadataContainer.data
                ),
            chapterData = null,
            adPodData = plutoAdPod.toAdPodData(AdPodId(currentAdPodId.get())),
            adData = plutoAd.toAdData(plutoAdPod),
            playbackPosition = timeHandler.getCurrentAdTime(),
            adPodPlaybackPosition = AdPodPlaybackPositionInMillis(0)
        )
        adEmitDistinct(this, adEvent)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onAdStop(
        plutoAdPod: PlutoAdPod,
        plutoAd: PlutoAd
    ) {
        // The End event is built and emitted before the stored ad is cleared.
        val adEvent = AdEvent.End(
            requireNotNull(currentPlutoSession.get())
                .generatePlutoTvSessionData(videoMetadataContainer.data),
            requireNotNull(currentPlutoContent.get())
                .generateContentData(
                    requireNotNull(currentPlutoSession.get()),
                    videoMetadataContainer.data
                ),
            chapterData = null,
            adPodData = plutoAdPod.toAdPodData(AdPodId(currentAdPodId.get())),
            adData = plutoAd.toAdData(plutoAdPod),
            playbackPosition = timeHandler.getCurrentAdTime(),
            adPodPlaybackPosition = AdPodPlaybackPositionInMillis(0)
        )
        adEmitDistinct(this, adEvent)

        // After clearing, UVP ticks and loading events are ignored, and a close event emits no
        // Interrupted until the next onAdStart.
        currentPlutoAd.set(null)
        currentPlutoAdPod.set(null)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onAdBreakEnd(
        plutoAdPod: PlutoAdPod
    ) {
        // getAndIncrement puts the current number on the End event and advances the counter for
        // the next break; starting from 1, the first break's events carry 1 and the second break's
        // carry 2.
        val adPodEvent = AdPodEvent.End(
            requireNotNull(currentPlutoSession.get())
                .generatePlutoTvSessionData(videoMetadataContainer.data),
            requireNotNull(currentPlutoContent.get())
                .generateContentData(
                    requireNotNull(currentPlutoSession.get()),
                    videoMetadataContainer.data
                ),
            chapterData = null,
            adPodData = plutoAdPod.toAdPodData(AdPodId(currentAdPodId.getAndIncrement())),
            contentPlaybackPosition = timeHandler.getCurrentContentTime(),
            playbackPosition = AdPodPlaybackPositionInMillis(0)
        )
        adPodEmitDistinct(this, adPodEvent)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onContentEnd(
        plutoContent: PlutoContent
    ) {
        // Only the content is cleared; the session, pod number and any stored ad remain.
        currentPlutoContent.set(null)
    }

    // endregion

    // region UVPEvents Connectors

    suspend fun FlowCollector<Event<PlutoTv>>.onEvent(
        uvpEvent: UVPEvent
    ) {
        // The handlers check different event types, so at most one of them acts on a given event.
        handleCloseEvents(uvpEvent)
        handleTickEvent(uvpEvent)
        handleLoadingEvent(uvpEvent)
    }

    private suspend fun FlowCollector<Event<PlutoTv>>.handleCloseEvents(
        uvpEvent: UVPEvent
    ) {
        // Only UVP event type 27 with subtype 2 closes the running ad state
        if (uvpEvent.type != 27) return
        if (uvpEvent.subType != 2) return
        // Takes a snapshot of all state before the reset below, so the Interrupted events can
        // still describe the ad that was running.
        val currentAdPodId = this@AdVideoHandler.currentAdPodId.get()
        val currentContent = currentPlutoContent.get()
        val currentSession = currentPlutoSession.get()
        val currentPlutoAd = currentPlutoAd.get()
        val currentPlutoAdPod = currentPlutoAdPod.get()

        // The reset happens whenever type and subtype match, even when nothing is emitted
        // afterwards.
        this@AdVideoHandler.currentAdPodId.set(START_AD_POD_ID)
        this@AdVideoHandler.currentPlutoAd.set(null)
        this@AdVideoHandler.currentPlutoAdPod.set(null)
        this@AdVideoHandler.currentPlutoContent.set(null)
        this@AdVideoHandler.currentPlutoSession.set(null)

        // If any of the four values is missing, for example when no ad is playing, the close event
        // only resets state.
        if (currentContent == null) return
        if (currentSession == null) return
        if (currentPlutoAd == null) return
        if (currentPlutoAdPod == null) return

        val sessionData = currentSession.generatePlutoTvSessionData(
            videoMetadataContainer.data
        )

        val contentData = currentContent.generateContentData(
            currentSession,
            videoMetadataContainer.data
        )

        // The ad-level Interrupted goes out before the pod-level one, and both use the pod number
        // from the snapshot rather than the reset value.
        adEmitDistinct.invoke(
            this,
            AdEvent.Interrupted(
                sessionData,
                contentData,
                chapterData = null,
                adPodData = currentPlutoAdPod.toAdPodData(AdPodId(currentAdPodId)),
                adData = currentPlutoAd.toAdData(currentPlutoAdPod),
                playbackPosition = timeHandler.getCurrentAdTime(),
                adPodPlaybackPosition = AdPodPlaybackPositionInMillis(0)
            )
        )

        adPodEmitDistinct.invoke(
            this,
            AdPodEvent.Interrupted(
                sessionData,
                contentData,
                chapterData = null,
                adPodData = currentPlutoAdPod.toAdPodData(AdPodId(currentAdPodId)),
                contentPlaybackPosition = timeHandler.getCurrentContentTime(),
                playbackPosition = AdPodPlaybackPositionInMillis(0)
            )
        )
    }

    private suspend fun FlowCollector<Event<PlutoTv>>.handleTickEvent(
        uvpEvent: UVPEvent
    ) {
        // UVP tick event type
        if (uvpEvent.type != 26) return
        // Ticks outside an ad return silently, before any session or content is read.
        val currentAdPod = currentPlutoAdPod.get() ?: return
        val generatedAdPod = currentAdPod.toAdPodData(AdPodId(currentAdPodId.get()))
        val currentAd = currentPlutoAd.get() ?: return
        // A tick is also dropped when toAdData yields null for the stored ad.
        val generatedAd = currentAd.toAdData(currentAdPod) ?: return

        // Reached only while an ad is stored, so this throws if onContentEnd cleared the content
        // during that ad.
        val sessionData =
            requireNotNull(currentPlutoSession.get())
                .generatePlutoTvSessionData(videoMetadataContainer.data)
        val contentData =
            requireNotNull(currentPlutoContent.get())
                .generateContentData(
                    requireNotNull(currentPlutoSession.get()),
                    videoMetadataContainer.data
                )

        val adPlaybackPosition = timeHandler.getCurrentAdTime()
        // Tick is the only event here that also carries a system timestamp.
        val adTimeStamp = timeHandler.getCurrentSystemTimeStamp()

        val tickEvent = AdEvent.Tick(
            sessionData,
            contentData,
            chapterData = null,
            adPodData = generatedAdPod,
            adData = generatedAd,
            playbackPosition = adPlaybackPosition,
            adPodPlaybackPosition = AdPodPlaybackPositionInMillis(0),
            systemTimeStamp = adTimeStamp
        )

        adEmitDistinct.invoke(this, tickEvent)
    }

    private suspend fun FlowCollector<Event<PlutoTv>>.handleLoadingEvent(
        uvpEvent: UVPEvent
    ) {
        // UVP loading event type; subtype 1 starts and subtype 2 ends loading
        if (uvpEvent.type != 6) return

        // Loading events outside an ad are ignored.
        val currentAdPod = currentPlutoAdPod.get() ?: return

        // Session and content are built, and may throw, before the stored ad is checked below.
        val sessionData = requireNotNull(currentPlutoSession.get())
            .generatePlutoTvSessionData(videoMetadataContainer.data)
        val contentData =
            requireNotNull(currentPlutoContent.get())
                .generateContentData(
                    requireNotNull(currentPlutoSession.get()),
                    videoMetadataContainer.data
                )
        val generatedAdPod = currentAdPod.toAdPodData(AdPodId(currentAdPodId.get()))

        val currentAd = currentPlutoAd.get() ?: return

        val generatedAd = currentAd.toAdData(currentAdPod) ?: return
        val adPlaybackPosition = timeHandler.getCurrentAdTime()

        // Subtypes other than 1 and 2 return without emitting anything.
        val adEvent = when (uvpEvent.subType) {
            1 -> AdEvent.LoadingStarted(
                sessionData,
                contentData,
                chapterData = null,
                adPodData = generatedAdPod,
                adData = generatedAd,
                playbackPosition = adPlaybackPosition,
                adPodPlaybackPosition = AdPodPlaybackPositionInMillis(0)
            )
            2 -> AdEvent.LoadingEnded(
                sessionData,
                contentData,
                chapterData = null,
                adPodData = generatedAdPod,
                adData = generatedAd,
                playbackPosition = adPlaybackPosition,
                adPodPlaybackPosition = AdPodPlaybackPositionInMillis(0)
            )
            else -> return
        }

        adEmitDistinct.invoke(this, adEvent)
    }

    // endregion

    // region companion object

    private companion object {
        /**
         * Starting value of currentAdPodId, and the value the close event resets it to.
         */
        @Deprecated("this value may be wrong, have to investigate about the start of the number")
        const val START_AD_POD_ID = 1
    }

    // endregion

    // region Distinct Helper Classes

    private class AdPodVideoEmitDistinct : EmitDistinct<AdPodEvent<PlutoTv>>()

    /**
     * Typed on AdEvent so ad-level events reach a different instance from pod events.
     */
    private class AdVideoEmitDistinct : EmitDistinct<AdEvent<PlutoTv>>()

    // endregion
}
