/*
 * Translates player events from the legacy player handler into Pluto content events and forwards
 * them to the content event handler. At construction it subscribes to the handler's event stream
 * and maps each incoming event to a list of event types. For every type it builds one content
 * event carrying position, stream session, chapter, ad pod, ad and the joined-in-the-middle flag,
 * each taken from the event by an extension helper. The helpers return null or defaults where the
 * event kind lacks that data. Calling close cancels the scope, after which nothing more is
 * forwarded.
 */
package com.melvezo.android.player.core

import com.melvezo.pluto.ContentEventHandler
import com.melvezo.pluto.ContentEventType
import com.melvezo.pluto.gateway.LiveChapter
import com.quadafen.android.player.events.data.advertisement.AdData
import com.quadafen.android.player.events.data.advertisement.AdPodData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.StreamSession
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.melvezo.pluto.ContentEvent as PlutoContentEvent
import com.quadafen.android.player.events.data.advertisement.AdPlaybackPositionInMillis

class PlutoEventMapper(
    coroutineDispatcher: CoroutineDispatcher,
    legacyPlayerHandler: LegacyPlayerHandler,
    internal val contentEventHandler: ContentEventHandler,
    private val appInstanceUserId: String,
    internal val playerVersion: String,
) {
    /**
     * SupervisorJob keeps a failure in one launched collector from cancelling the scope's other
     * children, and all collection runs on the injected dispatcher.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    init {
        // Each flow handed to this callback gets its own collector coroutine in the scope.
        legacyPlayerHandler.getEvents { events ->
            coroutineScope.launch {
                // collectLatest cancels the block for an older event when a newer one is emitted,
                // so an unfinished loop over its types may be cut short at a suspension point.
                events.collectLatest { event ->
                    for (type in event.toContentEventTypes()) {
                        // The fields are rebuilt for each type, and the last argument is passed
                        // positionally as the player version. For example, an ad start at pod
                        // placement 1 yields two events, ADS_STARTED then AD_STARTED, with
                        // identical fields.
                        val contentEvent = PlutoContentEvent(
                            type = type,
                            position = event.getPosition(),
                            streamSession = event.getStreamSession(),
                            chapter = event.getChapter(),
                            adPod = event.getCurrentAdPod(),
                            ad = event.getCurrentAd(),
                            joinedInTheMiddle = event.getJoinedInTheMiddle(),
                            playerVersion,
                        )
                        // The handler receives the events in the order of the types list.
                        contentEventHandler.onEvent(contentEvent)
                    }
                }
            }
        }
    }

    /**
     * Cancelling stops every collector started in init, and a cancelled scope cannot launch again,
     * so the mapper is not reusable after close.
     */
    fun close() = coroutineScope.cancel()

    /**
     * The client id is always the constructor's appInstanceUserId, and the channel id is the empty
     * string for any content that is not PlutoTv.
     */
    internal fun Event<out ContentData>.getStreamSession() = StreamSession(
        clientId = appInstanceUserId,
        sessionId = sessionData.sessionId.value,
        channelId = when (val nnContentData = contentData) {
            is PlutoTv -> nnContentData.channelId.value
            else -> ""
        },
    )

    /**
     * Episode and chapter ids are filled only for PlutoTv content and are null otherwise; the
     * chapter id comes from the clip id.
     */
    internal fun Event<out ContentData>.getChapter() = LiveChapter(
        contentMGID = contentData.mgid.value,
        sessionData = sessionData,
        episodeId = if (contentData is PlutoTv) (contentData as PlutoTv).episodeId.value else null,
        chapterId = if (contentData is PlutoTv) (contentData as PlutoTv).clipId.value else null,
    )

    /**
     * Only AdEvent yields a pod. It is built around just the current ad and anchored at content
     * position 0, so a 30000 ms pod gets the interval 0 to 30000 ms.
     */
    internal fun Event<out ContentData>.getCurrentAdPod(): AdPod? = when (val nnEvent = this) {
        is AdEvent<*> -> nnEvent.adPodData.toPlutoAdPod(
            nnEvent.adData.toPlutoAd(nnEvent.playbackPosition),
            ContentPlaybackPositionInMillis(0),
        )

        else -> null
    }

    /**
     * AdActionEvent also yields an ad here, although getCurrentAdPod returns null for it.
     */
    internal fun Event<out ContentData>.getCurrentAd(): Ad? = when (val nnEvent = this) {
        is AdEvent<*> -> nnEvent.adData.toPlutoAd(nnEvent.playbackPosition)
        is AdActionEvent<*> -> nnEvent.adData.toPlutoAd(nnEvent.playbackPosition)
        else -> null
    }

    private fun AdData.toPlutoAd(position: AdPlaybackPositionInMillis): Ad {
        // The interval runs from the ad playback position to that position plus the ad duration,
        // so position 5000 with duration 15000 gives 5000 to 20000 ms.
        val interval = TimeInterval.make(
            TimePosition.make((position).value, TimeUnit.MILLISECONDS),
            TimePosition.make(position.value + duration.value, TimeUnit.MILLISECONDS),
        )
        return Ad.Builder()
            .id(id.value)
            .creativeId(creativeId.value)
            .interval(interval)
            .build()
    }

    /**
     * The pod takes its id from the given ad, and its ads list holds only that ad.
     */
    private fun AdPodData.toPlutoAdPod(ad: Ad, position: ContentPlaybackPositionInMillis): AdPod {
        val interval = TimeInterval.make(
            TimePosition.make(position.value, TimeUnit.MILLISECONDS),
            TimePosition.make(position.value + duration.value, TimeUnit.MILLISECONDS),
        )
        return AdPodImpl(
            id = ad.id,
            adsList = listOf(ad),
            adPodInterval = interval,
        )
    }

    /**
     * A resume of content, pod or ad counts as joining mid-stream, while every other event, Start
     * included, reports false.
     */
    internal fun Event<out ContentData>.getJoinedInTheMiddle(): Boolean = when (this) {
        is ContentEvent.Resume, is AdPodEvent.Resume, is AdEvent.Resume -> true
        else -> false
    }

    // Playback position in milliseconds, or null for events that carry none.
    internal fun Event<out ContentData>.getPosition(): Long? = when (val nnEvent = this) {
        is ContentEvent -> nnEvent.playbackPosition.value
        is LifecycleEvent -> nnEvent.playbackPosition.value
        is AdPodEvent -> nnEvent.playbackPosition.value
        is AdEvent<*> -> nnEvent.playbackPosition.value
        is AdActionEvent<*> -> nnEvent.playbackPosition.value
        is ContentActionEvent -> nnEvent.playbackPosition.value
        else -> null
    }

    /**
     * Returns the types in the order they must be sent. Any event not matched below maps to a
     * single UNKNOWN.
     */
    internal fun Event<out ContentData>.toContentEventTypes(): List<ContentEventType> = when (this) {
        is LifecycleEvent.PlayerCreated -> listOf(ContentEventType.LOADED)

        is AdEvent.LoadingStarted, is ContentEvent.LoadingStarted -> listOf(ContentEventType.BUFFER_STARTED)

        is AdEvent.LoadingEnded, is ContentEvent.LoadingEnded -> listOf(ContentEventType.BUFFER_ENDED)

        is LifecycleEvent.PlayerDestroyed -> listOf(ContentEventType.CLOSED)

        is ContentEvent.Start, is ContentEvent.Resume -> listOf(ContentEventType.CHAPTER_START)

        is ContentEvent.Progress -> listOf(ContentEventType.CHAPTER_PROGRESS)

        is ContentEvent.End, is ContentEvent.Interrupted -> listOf(ContentEventType.CHAPTER_END)

        is AdEvent.Start, is AdEvent.Resume -> {
            // The nested when narrows this to AdEvent<*> so its ad and pod data can be read.
            when (val nnEvent = this) {
                is AdEvent<*> -> {
                    val adPodPosition = nnEvent.adData.podPlacementPosition.value
                    when {
                        // Placement 0 or 1 counts as the first ad of a pod, so ADS_STARTED goes
                        // before AD_STARTED. Placement 2 gives only AD_STARTED.
                        adPodPosition in 0..1 -> listOf(ContentEventType.ADS_STARTED, ContentEventType.AD_STARTED)

                        else -> listOf(ContentEventType.AD_STARTED)
                    }
                }

                else -> emptyList()
            }
        }

        is AdActionEvent.Play -> listOf(ContentEventType.AD_PLAY)

        is AdEvent.Progress -> listOf(ContentEventType.AD_PROGRESS)

        is AdEvent.End, is AdEvent.Interrupted -> {
            when (val nnEvent = this) {
                is AdEvent<*> -> {
                    when (nnEvent.adData.podPlacementPosition.value) {
                        // When the ad's placement equals the pod's total ad count, the ad is the
                        // last one, so ADS_ENDED follows AD_ENDED. Placement 3 of 3 gives both,
                        // while 2 of 3 gives only AD_ENDED; an interrupted last ad ends the pod
                        // the same way.
                        nnEvent.adPodData.totalAds.value -> listOf(ContentEventType.AD_ENDED, ContentEventType.ADS_ENDED)

                        else -> listOf(ContentEventType.AD_ENDED)
                    }
                }

                else -> emptyList()
            }
        }

        is LifecycleEvent.SessionCreated -> listOf(ContentEventType.SESSION_START)

        is LifecycleEvent.SessionClosed -> listOf(ContentEventType.SESSION_COMPLETED)

        is LifecycleEvent.Foregrounded -> listOf(ContentEventType.FOREGROUND)

        is LifecycleEvent.Backgrounded -> listOf(ContentEventType.BACKGROUND)

        else -> listOf(ContentEventType.UNKNOWN)
    }
}
