/*
 * Turns callbacks from the player library into one stream of VideoPlayerEvent values and offers
 * filtered views of it. Each handler method checks the callback's type, maps the cases it knows to
 * one event object and pushes it into a shared PublishSubject; it drops all other types. The event
 * property and every typed property read from that same subject. Subscribers therefore see only
 * events published after they subscribe, with no replay. Several callbacks can produce the same
 * event, so OnPlay and OnStop may arrive more than once for one change of state.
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
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.ChapterEvent
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.event.UserEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class UVPEventBusImpl : VideoPlayerEventHandler {

    /**
     * Every handler method writes to this one sink. A PublishSubject is not serialized, so the
     * handlers should be called from one thread at a time to keep the Rx contract.
     */
    private val subject: Subject<VideoPlayerEvent> = PublishSubject.create<VideoPlayerEvent>()

    /**
     * The typed properties below all filter this stream. DidStall and DidEndStall have no typed
     * property and reach subscribers only here.
     */
    override val event: Observable<VideoPlayerEvent> = subject

    /**
     * Each getter builds a new ofType filter on every read, so two reads give separate Observables
     * over the same subject.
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
     * Only PLAY and PAUSE are forwarded. PLAY carries whether the video is live, read from the
     * event's video data.
     */
    override fun onPlayerEvent(event: PlayerEvent) {
        when (event.type) {
            PlayerEvent.Type.PLAY -> subject.onNext(OnPlay(event.videoData.isLive))
            PlayerEvent.Type.PAUSE -> subject.onNext(OnStop)
            else -> Unit // ignore
        }
    }

    /**
     * Mirrors onPlayerEvent, so a user action and the player event that follows it can both
     * publish OnPlay or OnStop.
     */
    override fun onUserEvent(event: UserEvent) {
        when (event.type) {
            UserEvent.Type.PLAY -> subject.onNext(OnPlay(event.videoData.isLive))
            UserEvent.Type.PAUSE -> subject.onNext(OnStop)
            else -> Unit // ignore
        }
    }

    /**
     * Maps content lifecycle types one to one. ENDED passes reachedEndThreshold through.
     * STARTED_PLAYING and CLOSED publish the same OnPlay and OnStop used by the player and user
     * handlers.
     */
    override fun onContentEvent(event: ContentEvent) {
        when (event.type) {
            ContentEvent.Type.STARTED -> subject.onNext(ContentItemStarted)
            ContentEvent.Type.ENDED -> subject.onNext(ContentItemEnded(event.reachedEndThreshold))
            ContentEvent.Type.BUFFERING -> subject.onNext(DidStall)
            ContentEvent.Type.BUFFERED -> subject.onNext(DidEndStall)
            ContentEvent.Type.STARTED_PLAYING -> subject.onNext(OnPlay(event.videoData.isLive))
            ContentEvent.Type.CLOSED -> subject.onNext(OnStop)
            ContentEvent.Type.SEEKING -> {
                // WillSeek carries the playhead position in milliseconds, as read from the event
                // when seeking begins.
                subject.onNext(WillSeek(event.playhead.milliseconds.value))
            }
            ContentEvent.Type.SOUGHT -> subject.onNext(DidSeek)
            ContentEvent.Type.PROGRESS -> subject.onNext(OnProgress)
            ContentEvent.Type.LOADING -> subject.onNext(Loading)
            else -> Unit // ignore
        }
    }

    /**
     * The AdEnded flag tells a pod that finished (true) apart from one that was interrupted
     * (false).
     */
    override fun onAdPodEvent(event: AdPodEvent) {
        when (event.type) {
            AdPodEvent.Type.POD_STARTED -> subject.onNext(AdBegan)
            AdPodEvent.Type.POD_ENDED -> subject.onNext(AdEnded(true))
            AdPodEvent.Type.POD_INTERRUPTED -> subject.onNext(AdEnded(false))
            else -> Unit // ignore
        }
    }

    /**
     * Only ad progress is forwarded; pod start and end arrive through onAdPodEvent.
     */
    override fun onAdEvent(event: AdEvent) {
        when (event.type) {
            AdEvent.Type.PROGRESS -> subject.onNext(OnProgressAd)
            else -> Unit // ignore
        }
    }

    override fun onChapterEvent(event: ChapterEvent) {
        when (event.type) {
            ChapterEvent.Type.STARTED -> subject.onNext(DidStartChapter(event.chapterData.mgid.asString()))
            // Both chapter events are keyed by the chapter's mgid as a string, and the end flag is
            // always true here.
            ChapterEvent.Type.ENDED -> subject.onNext(DidEndChapter(event.chapterData.mgid.asString(),true))
            else -> Unit // ignore
        }
    }
}
