/*
 * Forwards playback, chapter, ad and lifecycle notifications to the delegate that is registered in
 * a RegisteringRepeater. Each public extension runs its work through dispatch, which gets the
 * current target and calls the rest of the body on it. Most handlers call a delegate hook first,
 * such as didStall or loadEvents, and then send one or more typed events built from the same data,
 * event and position. Content events come from buildContentEvent, and ad and lifecycle events
 * reuse the ad metadata built from the event's chapter and stream session.
 */
package com.melvezo.pluto.dispatchers

import com.melvezo.pluto.ContentEvent
import com.melvezo.pluto.completionEvents
import com.melvezo.pluto.loadChapterEvents
import com.melvezo.pluto.loadEvents
import com.melvezo.pluto.unloadChapterEvents
import com.melvezo.pluto.util.Clock
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.StreamSession
import com.quadafen.mgmt.RegisteringRepeater

import java.util.concurrent.TimeUnit

import kotlin.ranges.LongRange

import com.quadafen.android.player.api.video.event.ContentEvent as PlayerContentEvent

// Runs [block] against the repeater's registered target.
private inline fun <T> RegisteringRepeater<T>.dispatch(block: T.() -> Unit) =
    run { get().block() }

/**
 * The loadEvents hook runs first, and then LOADED is sent before INFO, with both built from
 * identical inputs.
 */
internal fun RegisteringRepeater<VMNPlayerDelegate>.onLoad(data: PreparedContentItem.Data, event: ContentEvent, position: PlayheadPosition) = dispatch {
    loadEvents(data, position)
    onContentEvent(buildContentEvent(PlayerContentEvent.Type.LOADED, data, event, position))
    onContentEvent(buildContentEvent(PlayerContentEvent.Type.INFO, data, event, position))
}

/**
 * After the completion hook, CLOSED is sent before UNLOADED, so listeners see the close before the
 * unload.
 */
internal fun RegisteringRepeater<VMNPlayerDelegate>.onCompleted(data: PreparedContentItem.Data, event: ContentEvent, position: PlayheadPosition) = dispatch {
    completionEvents(data, position)
    onContentEvent(buildContentEvent(PlayerContentEvent.Type.CLOSED, data, event, position))
    onContentEvent(buildContentEvent(PlayerContentEvent.Type.UNLOADED, data, event, position))
}

/**
 * Pairs with onEndStall: didStall and BUFFERING here, didEndStall and BUFFERED there.
 */
internal fun RegisteringRepeater<VMNPlayerDelegate>.onStall(data: PreparedContentItem.Data, event: ContentEvent, position: PlayheadPosition) = dispatch {
    didStall(data, position)
    onContentEvent(buildContentEvent(PlayerContentEvent.Type.BUFFERING, data, event, position))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onEndStall(data: PreparedContentItem.Data, event: ContentEvent, position: PlayheadPosition) = dispatch {
    didEndStall(data, position)
    onContentEvent(buildContentEvent(PlayerContentEvent.Type.BUFFERED, data, event, position))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onChapterStart(data: PreparedContentItem.Data, event: ContentEvent, position: PlayheadPosition) = dispatch {
    // Chapter handlers require event.chapter to be non-null, and a null chapter throws
    // NullPointerException before any hook or event is sent.
    loadChapterEvents(data, event.chapter!!, position)
    onContentEvent(buildContentEvent(PlayerContentEvent.Type.STARTED, data, event, position))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onChapterEnd(data: PreparedContentItem.Data, event: ContentEvent, position: PlayheadPosition) = dispatch {
    unloadChapterEvents(data, event.chapter!!, position)
    onContentEvent(buildContentEvent(PlayerContentEvent.Type.ENDED, data, event, position))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onChapterProgress(data: PreparedContentItem.Data, event: ContentEvent, position: PlayheadPosition, interval: PlayheadInterval) = dispatch {
    // The delegate gets the whole interval with a false flag, while the PROGRESS event carries
    // only the single position.
    didProgress(data, interval, false)
    onContentEvent(buildContentEvent(PlayerContentEvent.Type.PROGRESS, data, event, position))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onSessionStart(session: StreamSession, data: PreparedContentItem.Data, event: ContentEvent, position: PlayheadPosition) = dispatch {
    // The session passed in, not event.streamSession, goes to the hook, while the event metadata
    // is still built from event.streamSession.
    didStartStreamSession(session)
    onContentEvent(buildContentEvent(PlayerContentEvent.Type.STARTED_PLAYING, data, event, position))
}

/**
 * Every content event reports willPlayWhenReady true. Ad and chapter metadata are both built from the same
 * chapter and stream session.
 */
private fun buildContentEvent(type: PlayerContentEvent.Type, data: PreparedContentItem.Data, event: ContentEvent, position: PlayheadPosition): PlayerContentEvent {
    return PlayerContentEvent(
        type = type,
        videoData = buildAdEventMetaData(data, event.chapter, event.streamSession),
        currentChapterData = buildChapterEventMetaData(data, event.chapter, event.streamSession),
        playhead = position.asAbsolute(data.getContentItem()).let {
            // The position is made absolute against the content item and then read in
            // milliseconds, so an absolute position of 90 seconds becomes
            // PlayheadMiliSeconds(90000).
            ContentPlayheadImpl(PlayheadMiliSeconds(it.getPosition(TimeUnit.MILLISECONDS)))
        },
        willPlayWhenReady = true,
        joinedInTheMiddle = event.joinedInTheMiddle,
        playerVersion = event.playerVersion
    )
}

/**
 * Foreground calls the same didRenderFirstFrame hook as onRenderFirstFrame, but it sends a
 * FOREGROUND lifecycle event.
 */
internal fun RegisteringRepeater<VMNPlayerDelegate>.onForeground(data: PreparedContentItem.Data, event: ContentEvent) = dispatch {
    didRenderFirstFrame(data)
    onPlayerLifecycleEvent(PlayerLifecycleEvent(PlayerLifecycleEvent.Type.FOREGROUND, buildAdEventMetaData(data, event.chapter, event.streamSession)))
}

/**
 * Background has no delegate hook and only sends the lifecycle event.
 */
internal fun RegisteringRepeater<VMNPlayerDelegate>.onBackground(data: PreparedContentItem.Data, event: ContentEvent) = dispatch {
    onPlayerLifecycleEvent(PlayerLifecycleEvent(PlayerLifecycleEvent.Type.BACKGROUND, buildAdEventMetaData(data, event.chapter, event.streamSession)))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onRenderFirstFrame(data: PreparedContentItem.Data, event: ContentEvent) = dispatch {
    didRenderFirstFrame(data)
    onPlayerLifecycleEvent(PlayerLifecycleEvent(PlayerLifecycleEvent.Type.RENDERED_FIRST_FRAME, buildAdEventMetaData(data, event.chapter, event.streamSession)))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onAdsStarted(data: PreparedContentItem.Data, event: ContentEvent) = dispatch {
    val videoItemData = buildAdEventMetaData(data, event.chapter, event.streamSession)
    // Ad pod handlers require event.adPod to be non-null, and the !! throws before the delegate or
    // listeners are called.
    didBeginAds(data, event.adPod!!)
    onAdPodEvent(event.adPod.toAdPodStartedEvent(
        data = videoItemData,
        contentPosition = event.position ?: -1,
        joinedInTheMiddle = event.joinedInTheMiddle
    ))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onAdsEnded(data: PreparedContentItem.Data, event: ContentEvent) = dispatch {
    val videoItemData = buildAdEventMetaData(data, event.chapter, event.streamSession)
    // The ad pod end is always reported to the delegate with a true flag.
    didEndAds(data, event.adPod!!, true)
    onAdPodEvent(event.adPod.toAdPodEndedEvent(
        data = videoItemData,
        contentPosition = event.position ?: -1
    ))
}

/**
 * The clock is passed only to the ad event builders, not to the delegate hook.
 */
internal fun RegisteringRepeater<VMNPlayerDelegate>.onAdPlay(clock: Clock, data: PreparedContentItem.Data, event: ContentEvent) = dispatch {
    val videoItemData = buildAdEventMetaData(data, event.chapter, event.streamSession)
    didBeginAdInstance(data, event.adPod!!, event.ad!!)
    onAdEvent(event.ad.toAdPlayEvent(clock, event.adPod, videoItemData))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onAdEnded(clock: Clock, data: PreparedContentItem.Data, event: ContentEvent) = dispatch {
    val videoItemData = buildAdEventMetaData(data, event.chapter, event.streamSession)
    // Every ad end here is reported as complete, so this path has no partial-end case.
    didEndAdInstance(data, event.adPod!!, event.ad!!, complete = true)
    onAdEvent(event.ad.toAdEndEvent(clock, event.adPod, videoItemData))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onAdStarted(clock: Clock, data: PreparedContentItem.Data, event: ContentEvent) = dispatch {
    val videoItemData = buildAdEventMetaData(data, event.chapter, event.streamSession)
    // Ad start calls no delegate hook, and both ad and adPod must be non-null or it throws before
    // sending.
    onAdEvent(event.ad!!.toAdStartEvent(clock, event.adPod!!, videoItemData, event.joinedInTheMiddle))
}

internal fun RegisteringRepeater<VMNPlayerDelegate>.onAdProgress(clock: Clock, data: PreparedContentItem.Data, event: ContentEvent, interval: LongRange) = dispatch {
    val videoItemData = buildAdEventMetaData(data, event.chapter, event.streamSession)
    // The range bounds become start and end, so 0..5000 calls didProgressAd(0, 5000), and because
    // LongRange.last is inclusive the end value is kept as given.
    didProgressAd(interval.first, interval.last)
    onAdEvent(event.ad!!.toAdProgressEvent(clock, event.adPod!!, videoItemData))
}
