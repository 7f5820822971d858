/*
 * Turns player callbacks into one hot stream of VideoPlayerEvent values that other code can
 * subscribe to. Each callback method pushes exactly one event object into a shared PublishSubject
 * and keeps at most a small part of its arguments. The typed properties are filters over that same
 * stream, picked by event class. A PublishSubject keeps no history, so subscribers only see events
 * emitted after they subscribe and must subscribe before the callbacks they care about arrive.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.AdEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemStarted
import com.ralleria.android.neutron.modulesapi.videoplayer.DidEndChapter
import com.ralleria.android.neutron.modulesapi.videoplayer.DidEndStall
import com.ralleria.android.neutron.modulesapi.videoplayer.DidSeek
import com.ralleria.android.neutron.modulesapi.videoplayer.DidStall
import com.ralleria.android.neutron.modulesapi.videoplayer.DidStartChapter
import com.ralleria.android.neutron.modulesapi.videoplayer.Loading
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgressAd
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.WillSeek
import com.quadafen.android.neutron.player.commons.mgid
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * Implements the [VideoPlayerEventHandler] interface to notify the rest of the app of the received video player events.
 */
class VideoPlayerEventBusImpl : VideoPlayerEventHandler {

    /**
     * The only state in the class: every callback writes into it and every exposed observable
     * reads from it.
     */
    private val subject: Subject<VideoPlayerEvent> = PublishSubject.create()

    /**
     * Exposed with the Observable type, so the declared type gives subscribers no onNext to emit
     * their own events.
     */
    override val event: Observable<VideoPlayerEvent> = subject

    /**
     * Each typed getter builds a new ofType filter on every read, so two reads give two distinct
     * observables over the same subject; an event still reaches subscribers of both its typed
     * stream and event.
     */
    override val contentItemEndedEvent: Observable<ContentItemEnded>
        get() = event.ofType(ContentItemEnded::class.java)

    override val contentItemStartedEvent: Observable<ContentItemStarted>
        get() = event.ofType(ContentItemStarted::class.java)

    override val adBegan: Observable<AdBegan>
        get() = event.ofType(AdBegan::class.java)

    override val adEnded: Observable<AdEnded>
        get() = event.ofType(AdEnded::class.java)

    override val onProgress: Observable<OnProgress>
        get() = event.ofType(OnProgress::class.java)

    override val onProgressAd: Observable<OnProgressAd>
        get() = event.ofType(OnProgressAd::class.java)

    override val onPlay: Observable<OnPlay>
        get() = event.ofType(OnPlay::class.java)

    override val onStop: Observable<OnStop>
        get() = event.ofType(OnStop::class.java)

    override val onWillSeek: Observable<WillSeek>
        get() = event.ofType(WillSeek::class.java)

    override val onDidSeek: Observable<DidSeek>
        get() = event.ofType(DidSeek::class.java)

    override val onDidStartChapter: Observable<DidStartChapter>
        get() = event.ofType(DidStartChapter::class.java)

    override val onDidEndChapter: Observable<DidEndChapter>
        get() = event.ofType(DidEndChapter::class.java)

    override val onLoading: Observable<Loading>
        get() = event.ofType(Loading::class.java)

    /**
     * ContentItemStarted is used as a single value with no payload, so nothing from data reaches
     * subscribers.
     */
    override fun didStartContentItem(data: PreparedContentItem.Data) {
        subject.onNext(ContentItemStarted)
    }

    override fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean) {
        // The complete flag is the only data forwarded; the item data itself is dropped.
        subject.onNext(ContentItemEnded(complete))
    }

    override fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {
        subject.onNext(AdBegan)
    }

    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) {
        // Only didExitAds is kept; the ad pod and item data are dropped.
        subject.onNext(AdEnded(didExitAds))
    }

    override fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, onCredits: Boolean) {
        // No playhead data or onCredits flag is forwarded, so subscribers get one tick per
        // progress callback and must read the position from elsewhere.
        subject.onNext(OnProgress)
    }

    override fun didProgressAd(oldPosition: Long, newPosition: Long) {
        // Both positions are ignored; the event only signals that ad progress happened.
        subject.onNext(OnProgressAd)
    }

    override fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {
        // The live flag of the current content item's content type is the only payload.
        subject.onNext(OnPlay(data.getContentItem().contentType.live))
    }

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {
        subject.onNext(OnStop)
    }

    override fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        // Only the seek target interval.to is used, made absolute against the content item and
        // given in milliseconds; a target of 90 seconds becomes 90000. The interval's start is
        // dropped.
        subject.onNext(WillSeek(interval.to.asAbsolute(data.getContentItem()).getPosition(TimeUnit.MILLISECONDS)))
    }

    override fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        subject.onNext(DidSeek)
    }

    override fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        subject.onNext(DidStall)
    }

    override fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        subject.onNext(DidEndStall)
    }

    override fun didStartChapter(data: PreparedContentItem.Data, chapter: Chapter, position: PlayheadPosition) {
        // Carries data.mgid rather than anything from chapter, so subscribers cannot tell chapters
        // apart by this event alone.
        subject.onNext(DidStartChapter(data.mgid))
    }

    override fun didEndChapter(data: PreparedContentItem.Data, chapter: Chapter, complete: Boolean, position: PlayheadPosition) {
        // Same as the start event plus the complete flag; chapter and position are dropped.
        subject.onNext(DidEndChapter(data.mgid, complete))
    }

    override fun willLoadContentItem() {
        // No item data exists yet at this point, so Loading carries no payload.
        subject.onNext(Loading)
    }
}
