/*
 * Turns raw player events into ad and ad-pod analytics events and emits them to a flow collector.
 * onEvent passes each incoming event through five handlers in a fixed order, and each handler
 * returns unless the event's type (and sometimes subtype) matches, so at most one of them acts on
 * any event. The current pod and ad are kept in two MutexData fields. An ad start fills them from
 * the player API wrapper, and progress, tick, loading, skip, learn-more, end and interruption
 * events read them. An ad end or an interruption clears both, so every handler that reads them
 * through requireNotNull needs a start to have come first.
 */
package com.quadafen.android.player.events.core.handler.advertisement

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.core.MicaDataContainer
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.core.handler.time.TimeHandler
import com.quadafen.android.player.events.core.util.MutexData
import com.quadafen.android.player.events.core.util.generatePodData
import com.quadafen.android.player.events.core.util.generateVideoAdData
import com.quadafen.android.player.events.data.advertisement.AdData
import com.quadafen.android.player.events.data.advertisement.AdPlaybackPositionInMillis
import com.quadafen.android.player.events.data.advertisement.AdPodData
import com.quadafen.android.player.events.data.advertisement.AdPodPlacementPosition
import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.Event

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

/**
 * The time handler supplies the content, ad, pod and system times. The chapter container looks up
 * the chapter, which may be null, for a given content time.
 */
class AdVideoHandler @Inject constructor(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val videoMetadataContainer: VideoMetadataContainer,
    private val micaDataContainer: MicaDataContainer,
    private val timeHandler: TimeHandler
) {

    private companion object {
        /**
         * Placement position 1 marks the first ad of a pod. handleAdStartEvent compares each new
         * ad's position against it with == to decide whether the pod starts too.
         */
        val FIRST_AD_PLACEMENT_POSITION = AdPodPlacementPosition(1)
    }

    /**
     * Ad events and pod events go through two separate EmitDistinct instances, so whatever state
     * one keeps does not affect the other.
     */
    private val adEmitDistinct = AdVideoEmitDistinct()
    private val adPodEmitDistinct = AdPodVideoEmitDistinct()
    /**
     * Null means no pod or ad is active. Both fields are set together on ad start and cleared
     * together on ad end or interruption.
     */
    private val currentAdPodData = MutexData<AdPodData?>(null)
    private val currentAdData = MutexData<AdData?>(null)

    /**
     * Called once per player event. The collector receiver lets each handler emit directly into
     * the same flow.
     */
    suspend fun FlowCollector<Event<ContentData>>.onEvent(
        uvpEvent: UVPEvent
    ) {
        handleAdEvents(uvpEvent)
        handleProgressEvent(uvpEvent)
        handleTickEvent(uvpEvent)
        handleLoadingEvent(uvpEvent)
        handleInterruptedEvents(uvpEvent)
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleAdEvents(
        uvpEvent: UVPEvent
    ) {
        // Sub types handled: 1 ad start, 2 ad end, 20 skipped, 21 learn more clicked
        if (uvpEvent.type != 1) return
        // Only type 1 reaches here; any subtype other than 1, 2, 20 or 21 emits nothing.
        when (uvpEvent.subType) {
            1 -> {
                val currentChapter = micaDataContainer.getChapterAt(
                    contentTime = timeHandler.getCurrentContentTime()
                )
                handleAdStartEvent(currentChapter)
            }
            // Ending requires the pod and ad stored by a start. requireNotNull throws
            // IllegalArgumentException if an end arrives with none active, for example a second
            // end for the same ad.
            2 -> {
                val adPodData = requireNotNull(currentAdPodData.get())
                val adData = requireNotNull(currentAdData.get())
                val currentChapter = micaDataContainer.getChapterAt(
                    contentTime = timeHandler.getCurrentContentTime()
                )
                handleAdEndEvent(adPodData, adData, currentChapter)
            }
            // A skip reports the current ad time and leaves the stored pod and ad in place; only a
            // later end or interruption clears them.
            20 -> {
                adEmitDistinct.invoke(
                    this,
                    AdEvent.Skipped(
                        sessionData = videoMetadataContainer.data.sessionData,
                        contentData = videoMetadataContainer.data.contentData as ContentData,
                        chapterData = micaDataContainer.getChapterAt(
                            contentTime = timeHandler.getCurrentContentTime()
                        ),
                        adPodData = requireNotNull(currentAdPodData.get()),
                        adData = requireNotNull(currentAdData.get()),
                        playbackPosition = timeHandler.getCurrentAdTime(),
                        adPodPlaybackPosition = timeHandler.getCurrentAdPodTime()
                    )
                )
            }
            21 -> {
                // The learn-more event is emitted only when the player event carries a non-null
                // data value; otherwise the click emits nothing.
                if (uvpEvent.data.value() != null) {
                    adEmitDistinct.invoke(
                        this,
                        AdEvent.LearnMoreClicked(
                            sessionData = videoMetadataContainer.data.sessionData,
                            contentData = videoMetadataContainer.data.contentData as ContentData,
                            chapterData = micaDataContainer.getChapterAt(
                                contentTime = timeHandler.getCurrentContentTime()
                            ),
                            adPodData = requireNotNull(currentAdPodData.get()),
                            adData = requireNotNull(currentAdData.get()),
                            playbackPosition = timeHandler.getCurrentAdTime(),
                            adPodPlaybackPosition = timeHandler.getCurrentAdPodTime()
                        )
                    )
                }
            }
        }
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleAdStartEvent(
        currentChapter: ChapterData?
    ) {
        // Pod and ad details are read from the player API wrapper at the moment of the start
        // event. A null from either throws before anything is stored or emitted.
        val adPodData = requireNotNull(uvpApiWrapper.generatePodData())
        val adVideoData = requireNotNull(uvpApiWrapper.generateVideoAdData())

        // Stored before emitting, so later progress, tick, loading, skip and end events for this
        // ad can read them.
        currentAdPodData.set(adPodData)
        currentAdData.set(adVideoData)

        // The first ad of a pod also starts the pod
        if (adVideoData.podPlacementPosition == FIRST_AD_PLACEMENT_POSITION) {
            // Emitted ahead of AdEvent.Start, so consumers see the pod start before its first ad
            // starts.
            adPodEmitDistinct.invoke(
                this,
                AdPodEvent.Start(
                    sessionData = videoMetadataContainer.data.sessionData,
                    contentData = videoMetadataContainer.data.contentData as ContentData,
                    chapterData = currentChapter,
                    adPodData = adPodData,
                    contentPlaybackPosition =
                    timeHandler.getCurrentContentTime(),
                    playbackPosition =
                    timeHandler.getCurrentAdPodTime()
                )
            )
        }

        // Every ad start emits this, whether or not the ad is first in its pod. The cast of
        // contentData, shared by every emit in this class, throws ClassCastException if the
        // container holds another content type.
        adEmitDistinct.invoke(
            this,
            AdEvent.Start(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData as ContentData,
                chapterData = currentChapter,
                adPodData = adPodData,
                adData = adVideoData,
                playbackPosition = timeHandler.getCurrentAdTime(),
                adPodPlaybackPosition = timeHandler.getCurrentAdPodTime()
            )
        )
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleAdEndEvent(
        adPodData: AdPodData,
        adData: AdData,
        currentChapter: ChapterData?
    ) {
        // The ad's playback position is reported as its full duration rather than the ad timer.
        // For example, an ad whose duration value is 15000 ends at position 15000, whatever the ad
        // timer reads.
        adEmitDistinct.invoke(
            this,
            AdEvent.End(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData as ContentData,
                chapterData = currentChapter,
                adPodData = adPodData,
                adData = adData,
                playbackPosition = AdPlaybackPositionInMillis(adData.duration.value),
                adPodPlaybackPosition = timeHandler.getCurrentAdPodTime()
            )
        )

        // The last ad of a pod also ends the pod
        if (adData.podPlacementPosition.value == adPodData.totalAds.value) {
            // Pod end follows the ad end when the ad's placement equals the pod's total. For
            // example, placement 3 with totalAds 3 ends the pod, while placement 2 of 3 does not.
            adPodEmitDistinct.invoke(
                this,
                AdPodEvent.End(
                    sessionData = videoMetadataContainer.data.sessionData,
                    contentData = videoMetadataContainer.data.contentData as ContentData,
                    chapterData = currentChapter,
                    adPodData = adPodData,
                    contentPlaybackPosition =
                    timeHandler.getCurrentContentTime(),
                    playbackPosition =
                    timeHandler.getCurrentAdPodTime()
                )
            )
        }

        // Cleared only after emitting, so both events above still carry the data; the next ad
        // start fills them again.
        currentAdData.set(null)
        currentAdPodData.set(null)
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleProgressEvent(
        uvpEvent: UVPEvent
    ) {
        // Ad progress command
        if (uvpEvent.type != 4) return
        // Type 4 events with any other subtype are ignored.
        if (uvpEvent.subType != 30) return

        // A progress event outside an active ad throws here, since no pod and ad are stored.
        val adPodData = requireNotNull(currentAdPodData.get())
        val adData = requireNotNull(currentAdData.get())
        val currentChapter = micaDataContainer.getChapterAt(
            contentTime = timeHandler.getCurrentContentTime()
        )

        adEmitDistinct.invoke(
            this,
            AdEvent.Progress(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData as ContentData,
                chapterData = currentChapter,
                adPodData = adPodData,
                adData = adData,
                playbackPosition = timeHandler.getCurrentAdTime(),
                adPodPlaybackPosition = timeHandler.getCurrentAdPodTime()
            )
        )
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleTickEvent(
        uvpEvent: UVPEvent
    ) {
        // The wrapper's in-pod flag gates ticks, so timer ticks during content emit nothing.
        // Inside a pod, the stored state must be present or requireNotNull throws.
        if (uvpApiWrapper.isInAdPod().not()) return
        // Timer tick
        if (uvpEvent.type != 26) return

        val adPodData = requireNotNull(currentAdPodData.get())
        val adData = requireNotNull(currentAdData.get())
        val currentChapter = micaDataContainer.getChapterAt(
            contentTime = timeHandler.getCurrentContentTime()
        )

        // Unlike the other ad events, a tick also carries the system timestamp from the time
        // handler.
        adEmitDistinct.invoke(
            this,
            AdEvent.Tick(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData as ContentData,
                chapterData = currentChapter,
                adPodData = adPodData,
                adData = adData,
                playbackPosition = timeHandler.getCurrentAdTime(),
                adPodPlaybackPosition = timeHandler.getCurrentAdPodTime(),
                systemTimeStamp = timeHandler.getCurrentSystemTimeStamp()
            )
        )
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleLoadingEvent(
        uvpEvent: UVPEvent
    ) {
        // Uses the same in-pod gate as ticks, so loading events during content are ignored.
        if (uvpApiWrapper.isInAdPod().not()) return
        // Sub types handled: 1 loading started, 2 loading ended
        if (uvpEvent.type != 6) return
        // State and chapter are read before the subtype is checked. Any type 6 event inside a pod
        // therefore needs a stored ad, even one whose subtype emits nothing.
        val adPodData = requireNotNull(currentAdPodData.get())
        val adData = requireNotNull(currentAdData.get())
        val currentChapter = micaDataContainer.getChapterAt(
            contentTime = timeHandler.getCurrentContentTime()
        )
        // Subtypes other than 1 and 2 fall through without emitting.
        when (uvpEvent.subType) {
            1 -> adEmitDistinct.invoke(
                this,
                AdEvent.LoadingStarted(
                    sessionData = videoMetadataContainer.data.sessionData,
                    contentData = videoMetadataContainer.data.contentData as ContentData,
                    chapterData = currentChapter,
                    adPodData = adPodData,
                    adData = adData,
                    playbackPosition = timeHandler.getCurrentAdTime(),
                    adPodPlaybackPosition = timeHandler.getCurrentAdPodTime()
                )
            )
            2 -> adEmitDistinct.invoke(
                this,
                AdEvent.LoadingEnded(
                    sessionData = videoMetadataContainer.data.sessionData,
                    contentData = videoMetadataContainer.data.contentData as ContentData,
                    chapterData = currentChapter,
                    adPodData = adPodData,
                    adData = adData,
                    playbackPosition = timeHandler.getCurrentAdTime(),
                    adPodPlaybackPosition = timeHandler.getCurrentAdPodTime()
                )
            )
        }
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleInterruptedEvents(
        uvpEvent: UVPEvent
    ) {
        // Content resuming while an ad is still active
        if (uvpEvent.type != 27) return
        if (uvpEvent.subType != 2) return

        // Unlike the other handlers, this one reads the state without requireNotNull, so with no
        // active pod the event is simply ignored.
        val adPodData = currentAdPodData.get()
        if (adPodData == null) {
            return
        } else {
            // The pod is cleared before the ad is checked. If only the pod was stored, it is
            // dropped and nothing is emitted.
            currentAdPodData.set(null)
        }

        val adData = currentAdData.get()
        if (adData == null) {
            return
        } else {
            currentAdData.set(null)
        }

        // Both fields are already cleared here. The ad interruption goes out before the pod
        // interruption, the same ad-then-pod order used on end.
        adEmitDistinct.invoke(
            this,
            AdEvent.Interrupted(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData as ContentData,
                chapterData = micaDataContainer.getChapterAt(
                    contentTime = timeHandler.getCurrentContentTime()
                ),
                adPodData = adPodData,
                adData = adData,
                playbackPosition = timeHandler.getCurrentAdTime(),
                adPodPlaybackPosition = timeHandler.getCurrentAdPodTime()
            )
        )

        // The pod is reported interrupted regardless of how many of its ads have played.
        adPodEmitDistinct.invoke(
            this,
            AdPodEvent.Interrupted(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData as ContentData,
                chapterData = micaDataContainer.getChapterAt(
                    contentTime = timeHandler.getCurrentContentTime()
                ),
                adPodData = adPodData,
                contentPlaybackPosition = timeHandler.getCurrentContentTime(),
                playbackPosition = timeHandler.getCurrentAdPodTime()
            )
        )
    }

    /**
     * These private subclasses fix the event type each EmitDistinct instance accepts, keeping ad
     * events and pod events apart.
     */
    private class AdVideoEmitDistinct : EmitDistinct<AdEvent<ContentData>>()
    private class AdPodVideoEmitDistinct : EmitDistinct<AdPodEvent<ContentData>>()
}
