/*
 * Subscription contract for video-player events as RxJava Observables: event is typed to the
 * VideoPlayerEvent base type, and each other property to one specific event type, so subscribers
 * can listen to a single kind of event without casting.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

import io.reactivex.Observable

interface VideoPlayerEventBus {

    val event: Observable<VideoPlayerEvent>

    val adBegan:  Observable<AdBegan>

    val adEnded:  Observable<AdEnded>

    val contentItemStartedEvent: Observable<ContentItemStarted>

    val contentItemEndedEvent: Observable<ContentItemEnded>

    val onDidEndChapter: Observable<DidEndChapter>

    val onDidSeek: Observable<DidSeek>

    val onDidStartChapter: Observable<DidStartChapter>

    val onLoading: Observable<Loading>

    val onPlay: Observable<OnPlay>

    val onProgress: Observable<OnProgress>

    val onProgressAd: Observable<OnProgressAd>

    val onStop: Observable<OnStop>

    val onWillSeek: Observable<WillSeek>


}
