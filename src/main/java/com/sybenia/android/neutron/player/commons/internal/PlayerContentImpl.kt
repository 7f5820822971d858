/*
 * Tracks the item the player is showing now and the item it would play next, and publishes both
 * through BehaviorSubjects. On construction it resolves the initial item through the property feed
 * into contentChangeSubject. It also starts a next-item lookup whose progress moves
 * nextVideoItemSubject through Loading, Ready or Empty. playNextItem and loadNextItem make a new
 * item current and look up the one after it, using the editorial collection order when the
 * provider flags one and the up-next use case otherwise.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemUseCase
import com.quadafen.android.bento.core.BentoCache
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

internal class PlayerContentImpl @Inject constructor(
    private val upNextUseCase: UpNextUseCase,
    private val videoItemCreator: VideoItemCreator,
    private val videoItemConverter: VideoItemConverter,
    private val initialVideoItemProvider: InitialVideoItemProvider,
    private val propertyFeedVideoItemUseCase: PropertyFeedVideoItemUseCase,
) : PlayerContent {

    /**
     * Holds every subscription started here, so dispose() cancels initial loading, property-feed
     * lookups and any pending next-item lookup together.
     */
    private val disposables = CompositeDisposable()
    private val nextVideoItemSubject = BehaviorSubject.create<NextVideoItemState>()
    private val contentChangeSubject = BehaviorSubject.create<PlayerContent.ContentResult>()
    /**
     * Disposable of the latest next-item lookup; CompositeDisposable.remove also disposes, so a
     * newer lookup cancels the older one before the older one can overwrite the state.
     */
    private var nextItemFetch: Disposable? = null

    override val contentResultChangeObservable: Observable<PlayerContent.ContentResult> =
        contentChangeSubject.takeWhile {
            it != PlayerContent.ContentResult.Complete
        }

    override val contentChangeObservable: Observable<VideoItem> =
        contentResultChangeObservable.map {
            it.videoItem
        }

    override val nextVideoItemObservable: Observable<VideoItem> =
        nextVideoItemSubject
            .filter {
                it is NextVideoItemState.Ready || it is NextVideoItemState.Empty
            }
            .map {
                (it as? NextVideoItemState.Ready)?.videoItem ?: VideoItem.NONE
            }

    /**
     * Shared by every next-item lookup; each new subscription resets the state to Loading, and
     * both error and empty completion end in Empty.
     */
    private val nextVideoItemObserver = object : MaybeObserver<VideoItem> {
        override fun onSubscribe(d: Disposable) {
            nextItemFetch?.let { disposables.remove(it) }
            nextItemFetch = d
            nextVideoItemSubject.onNext(NextVideoItemState.Loading)
            disposables += d
        }

        override fun onError(e: Throwable) {
            nextVideoItemSubject.onNext(NextVideoItemState.Empty)
        }

        override fun onComplete() {
            nextVideoItemSubject.onNext(NextVideoItemState.Empty)
        }

        override fun onSuccess(t: VideoItem) {
            nextVideoItemSubject.onNext(NextVideoItemState.Ready(t))
        }
    }

    /**
     * Null while a lookup is loading, after it came up empty, or before any lookup has reported.
     */
    override val nextVideoItem: VideoItem?
        get() = (nextVideoItemSubject.value as? NextVideoItemState.Ready)?.videoItem

    override val currentContentResult: PlayerContent.ContentResult?
        get() = contentChangeSubject.value

    override val currentVideoItem: VideoItem?
        get() = currentContentResult?.videoItem

    /**
     * The two start independently, so the next item can be known before the current one is
     * published.
     */
    init {
        fetchNextItemFromInitialVideoItem()
        prepareInitialVideoItem()
    }

    override fun dispose() {
        disposables.clear()
    }

    override fun playNextItem(fromUser: Boolean, videoItem: VideoItem) {
        BentoCache.setIsAutoplayed(!fromUser)
        // The lookup below starts from the selected item as given, not from the property-feed
        // version published here.
        propagateSelectedVideoItem(videoItem)
        fetchNextContentItem(videoItem)
    }

    override fun loadNextItem(fromUser: Boolean): Single<PlayerContent.NextItemResult> {
        BentoCache.setIsAutoplayed(!fromUser)
        // With a cached state this resolves at once; with none yet it waits for the first state.
        return nextVideoItemSubject
            .first(NextVideoItemState.Empty)
            .flatMap {
                when (it) {
                    is NextVideoItemState.Ready -> getSingleForReadyNextItem(it.videoItem)
                    // A running lookup is not awaited; the caller gets Loading and has to ask
                    // again.
                    NextVideoItemState.Loading -> Single.just(PlayerContent.NextItemResult.Loading)
                    NextVideoItemState.Empty -> Single.just(PlayerContent.NextItemResult.NoMore)
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The work runs on each subscription: it answers the caller, makes the item current, then
     * looks up the one after it, so subscribing twice advances twice.
     */
    private fun getSingleForReadyNextItem(nextItem: VideoItem): Single<PlayerContent.NextItemResult> =
        Single.create { emitter ->
            emitter.onSuccess(PlayerContent.NextItemResult.UpNext(nextItem))
            contentChangeSubject.onNext(PlayerContent.ContentResult.Continue(nextItem))
            fetchNextContentItem(nextItem)
        }

    private fun propagateSelectedVideoItem(videoItem: VideoItem) {
        // A failed property-feed lookup still publishes Continue, with VideoItem.NONE as the item.
        disposables += propertyFeedVideoItemUseCase.execute(videoItem)
            .subscribeOnIoObserveOnMain()
            .subscribeBy(
                onError = {
                    contentChangeSubject.onNext(PlayerContent.ContentResult.Continue(VideoItem.NONE))
                },
                onSuccess = {
                    contentChangeSubject.onNext(PlayerContent.ContentResult.Continue(it))
                }
            )
    }

    private fun fetchNextItemFromInitialVideoItem() {
        // A failure in the initial item or in the lookup reaches the shared observer's onError and
        // becomes Empty.
        initialVideoItemProvider.initialVideoItem
            .flatMapMaybe { videoItem ->
                fetchNextCommonStream(videoItem)
            }
            .subscribeOnIoObserveOnMain()
            .subscribe(nextVideoItemObserver)
    }

    private fun fetchNextContentItem(videoItem: VideoItem) {
        fetchNextCommonStream(videoItem)
            .subscribeOnIoObserveOnMain()
            .subscribe(nextVideoItemObserver)
    }

    private fun fetchNextCommonStream(videoItem: VideoItem): Maybe<VideoItem> =
        if (initialVideoItemProvider.isEditorialCollection) {
            loadNextItemInTheCollection(videoItem)
        } else {
            fetchNextItemFromUseCase(videoItem)
        }

    /**
     * Matches the current item by mgid against each entry's value. With four entries and the
     * current item at index 3, nextIndex 4 is out of range, so NONE is filtered out and the Maybe
     * completes empty; with no match, indexOfFirst gives -1 and the first entry is returned.
     */
    private fun loadNextItemInTheCollection(videoItem: VideoItem): Maybe<VideoItem> =
        initialVideoItemProvider.editorialCollectionList
            .flatMap { collectionList ->
                val currentIndex = collectionList
                    .indexOfFirst { it.value == videoItem.mgid }
                val nextIndex = currentIndex + 1
                collectionList.getOrNull(nextIndex)?.let {
                    videoItemConverter.get(it.value)
                } ?: Single.just(VideoItem.NONE)
            }
            .filter { it != VideoItem.NONE }

    private fun fetchNextItemFromUseCase(videoItem: VideoItem) =
        upNextUseCase.execute(videoItem)
            .map { it.toVideoItem(videoItemCreator) }
            .flatMap { nextVideoItem ->
                if (nextVideoItem != VideoItem.NONE) {
                    propertyFeedVideoItemUseCase.execute(nextVideoItem)
                        .toMaybe()
                } else {
                    Maybe.empty()
                }
            }

    private fun prepareInitialVideoItem() {
        // On failure the subject completes, which ends contentResultChangeObservable and
        // contentChangeObservable without any item.
        disposables += initialVideoItemProvider.initialVideoItem
            .flatMap { videoItem -> propertyFeedVideoItemUseCase.execute(videoItem) }
            .subscribeOnIoObserveOnMain()
            .subscribeBy(
                onError = {
                    contentChangeSubject.onComplete()
                },
                onSuccess = {
                    contentChangeSubject.onNext(PlayerContent.ContentResult.Initial(it))
                }
            )
    }
}
