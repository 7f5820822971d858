/*
 * Turns each content change from the player into a recommendations fetch and republishes the
 * result to subscribers. The constructor subscribes to content changes, and every new video item
 * starts a fetch for its recommendations URL that replaces the one before it. A null URL yields an
 * empty list without touching the use case. All subscriptions share one composite container, so
 * dispose() stops both the content listener and any fetch still running.
 */
package com.sybenia.android.neutron.recommended.commons.internal

import com.sybenia.android.neutron.recommended.commons.internal.usecase.GetRecommendationsUseCase
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.recommendations.PlayerRecommendations
import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.rxSingleForDatasource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PlayerRecommendationsImpl @Inject constructor(
    playerContent: PlayerContent,
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : PlayerRecommendations {

    private val disposables = CompositeDisposable()
    /**
     * PublishSubject does not replay, so a subscriber only sees lists emitted after it subscribes.
     */
    private val recommendationsSubject = PublishSubject.create<List<RecommendationsItem>>()
    private var fetchDisposable: Disposable? = null
    /**
     * hide() exposes only the Observable side, so callers cannot push lists into the subject.
     */
    override val recommendationsObservable: Observable<List<RecommendationsItem>> = recommendationsSubject.hide()

    init {
        // This subscription lives in the shared container, so after dispose() no further content
        // changes start fetches.
        disposables += playerContent.contentChangeObservable.subscribeBy(
            onNext = { videoItem ->
                fetchRecommendations(videoItem)
            }
        )
    }

    /**
     * clear() disposes everything held but leaves the container usable, and the subject is never
     * completed, so subscribers simply stop receiving lists.
     */
    override fun dispose() {
        disposables.clear()
    }

    private fun fetchRecommendations(videoItem: VideoItem) {
        val videoOverlayRecUrl = videoItem.videoOverlayRecUrl
        // Earlier fetches are cancelled when content changes, and errors are ignored, so a
        // failed fetch emits nothing.
        fetchDisposable?.let { disposables.remove(it) }
        // The new disposable is added to the container right away so that the next content change
        // or dispose() can remove it.
        fetchDisposable = provideRecommendationsUseCase(
            videoOverlayRecUrl
        ).subscribeOnIoObserveOnMain()
            .subscribeBy(
                onError = { },
                onSuccess = {
                    recommendationsSubject.onNext(it)
                }
            ).also { disposables += it }
    }

    private fun provideRecommendationsUseCase(
        videoOverlayRecUrl: String?
    ): Single<List<RecommendationsItem>> {
        // A null URL gives an empty list, which is still emitted and so replaces any earlier
        // recommendations for subscribers.
        return if (videoOverlayRecUrl != null) {
            // The suspending use case call is wrapped as a Single on the IO dispatcher.
            rxSingleForDatasource(coroutineDispatcherProvider.io()) {
                getRecommendationsUseCase.execute(videoOverlayRecUrl)
            }
        } else {
            Single.just(emptyList())
        }
    }
}
