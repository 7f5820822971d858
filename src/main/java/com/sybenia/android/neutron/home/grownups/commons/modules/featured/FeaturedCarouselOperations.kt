/*
 * Derives the reactive data a featured-carousel card needs from a CoreModel: a special's first
 * episode, a stream of playback progress, and the items of a linked editorial collection. Episodes
 * and collection items are fetched through the model's links from StaticEndpointRepository, and
 * progress comes from ObserveVideoSessionUseCase. Missing links or unsupported models end in an
 * empty or default result instead of an error.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.ObserveVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getLinks
import com.quadafen.playplex.main.model.getTitle
import com.quadafen.playplex.main.model.isEpisode
import com.quadafen.playplex.main.model.isMovie
import com.quadafen.playplex.main.model.isSpecials

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class FeaturedCarouselOperations @Inject constructor(
    private val observeVideoSessionUseCase: ObserveVideoSessionUseCase,
    private val staticEndpointRepository: StaticEndpointRepository
) {

    /**
     * Both failure branches log and complete empty, but an empty episode feed makes first() throw,
     * so the Maybe ends in an error instead.
     */
    fun getFirstEpisodeForSpecial(model: CoreModel): Maybe<Episode> {
        return if (model.isSpecials()) {
            model.getLinks()
                ?.longForm
                ?.let {
                    staticEndpointRepository.getEpisodes(it)
                        .toMaybe()
                        .map { episodesFeed -> episodesFeed.items.first() }
                }
                ?: handleErrorResult("Special " + model.getTitle() + " doesn't have long form content")
        } else {
            handleErrorResult(model.getTitle() + " is not a special")
        }
    }

    fun observeVideoProgress(model: CoreModel): Observable<VideoSession> {
        // A special without a long-form link gives a stream that completes without emitting, and
        // any type other than special, movie or episode emits NotStarted once.
        return when {
            model.isSpecials() -> {
                model.getLinks()
                    ?.longForm
                    ?.getVideoSessionForEpisodes()
                    ?: Observable.empty()
            }
            model.isMovie() || model.isEpisode() -> {
                observeVideoSessionUseCase.executeRx(model.toUniversalItem())
                    .distinctUntilChanged()
            }
            else -> {
                Observable.just(VideoSession.NotStarted)
            }
        }
    }

    /**
     * Without a collection link the Maybe still emits a value: an empty list.
     */
    fun getEditorialCollectionItems(model: CoreModel): Maybe<List<CoreModel>> {
        return model.getLinks()
            ?.collection
            ?.let {
                staticEndpointRepository.getCompositeItems(it).toMaybe()
            } ?: Maybe.just(emptyList())
    }

    /**
     * Completes without a value, so callers get no episode rather than an error.
     */
    private fun handleErrorResult(errorMessage: String): Maybe<Episode> {
        Timber.e(errorMessage)
        return Maybe.empty()
    }

    /**
     * Follows the session of the feed's first episode; onErrorReturn turns a failed lookup, an
     * empty feed or a session error into a single NotStarted.
     */
    private fun String.getVideoSessionForEpisodes(): Observable<VideoSession> {
        val episodes: Single<UniversalItemsFeed<Episode>> = staticEndpointRepository.getEpisodes(this)

        return episodes.flatMapObservable { feed: UniversalItemsFeed<Episode> ->
            observeVideoSessionUseCase.executeRx(feed.items.first().toUniversalItem())
                .distinctUntilChanged()
        }.onErrorReturn { VideoSession.NotStarted }
    }
}
