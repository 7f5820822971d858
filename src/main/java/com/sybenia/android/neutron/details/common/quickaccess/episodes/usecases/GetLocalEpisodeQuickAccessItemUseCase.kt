/*
 * Builds an episode quick access item from local watch history. The series' most recent started
 * episode session supplies an mgid, which is resolved through the configured property feed to an
 * episode. A watched episode yields its up-next entry, and an unwatched one is offered for resume.
 * If there is no session, or that path ends empty, the first episode by original air date is used,
 * and any error comes back as an OperationResult error.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.ralleria.android.neutron.modulesapi.exceptions.MgidMissingException
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.toMaybe
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetLocalEpisodeQuickAccessItemUseCase @Inject constructor(
    private val getFirstEpisodeByOriginalAirDateUseCase: GetFirstEpisodeByOriginalAirDateUseCase,
    private val videoSessionRepository: VideoSessionRepository,
    private val staticEndpointRepository: StaticEndpointRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
) {

    fun execute(
        model: UniversalItem,
        seriesLongformUrl: String,
    ): Maybe<OperationResult<QuickAccessItemData, Throwable>> {
        // A null session makes fromCallable complete empty, and a null model id is searched as an
        // empty string. Only an empty result reaches the first-episode fallback; an error such as
        // a missing mgid skips the fallback and ends in onErrorReturn. The whole result is empty
        // if the fallback also finds no episode.
        return Maybe.fromCallable { getMostRecentEpisodeSession(model.id ?: "") }
            .flatMap { getEpisodeForSession(it) }
            .switchIfEmpty(getFirstEpisodeByOriginalAirDate(seriesLongformUrl))
            .map<OperationResult<QuickAccessItemData, Throwable>> { toOperationSuccess(it) }
            .onErrorReturn { toOperationError(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun getMostRecentEpisodeSession(seriesId: String): SessionModel? {
        return videoSessionRepository.getMostRecentSessionForSeries(
            seriesId,
            SessionType.EPISODE,
            true,
            VideoSessionFilterRules.SessionStartedRule,
        )
    }

    /**
     * Completes empty when the fetched item is not an episode or when a watched episode has no
     * up-next entry, and errors when the mgid is blank.
     */
    internal fun getEpisodeForSession(session: SessionModel): Maybe<QuickAccessItemData> {
        return buildContentPropertyFeedUrl(session.mgid)
            .flatMap { staticEndpointRepository.getNewUniversalItem(it) }
            .filter { isEpisodeEligible(it) }
            .flatMap { getNextUnwatchedItemData(it, session.isWatched) }
    }

    /**
     * Only an episode can be resumed or followed by its up-next episode.
     */
    private fun isEpisodeEligible(item: UniversalItem): Boolean = item.entityType == EntityType.Episode

    private fun buildContentPropertyFeedUrl(mgid: String): Single<String> {
        return mgid.takeUnless { it.isBlank() }?.let {
            getAppConfigurationUseCase.executeRx().map {
                // Every {id} in the configured URL is replaced, so the template feed/{id} with
                // mgid abc becomes feed/abc.
                it.endpointUrls.propertyFeedUrl.replace(
                    oldValue = "{id}",
                    newValue = mgid,
                )
            }
        } ?: Single.error(MgidMissingException("Quick access item episode, missing mgid"))
    }

    private fun getNextUnwatchedItemData(
        episode: UniversalItem,
        isWatched: Boolean,
    ): Maybe<QuickAccessItemData> {
        // A watched session moves on to the following episode, while an unwatched one resumes the
        // same episode.
        val nextEpisodeData = if (isWatched) {
            getUpNextItemData(episode)
        } else {
            QuickAccessItemData(
                origin = ContinueWatchingType.RESUME,
                model = episode,
            )
        }

        return nextEpisodeData.toMaybe()
    }

    private fun getUpNextItemData(episode: UniversalItem): QuickAccessItemData? {
        // Only the first up-next entry is used. A null or empty list gives null, which toMaybe
        // turns into an empty result and so into the first-episode fallback.
        return episode.upNext?.firstOrNull()?.let { upNext ->
            QuickAccessItemData(
                origin = ContinueWatchingType.NEXT_EPISODE,
                model = upNext,
            )
        }
    }

    private fun getFirstEpisodeByOriginalAirDate(seriesLongformUrl: String): Maybe<QuickAccessItemData> {
        return getFirstEpisodeByOriginalAirDateUseCase.execute(seriesLongformUrl).map { episode ->
            QuickAccessItemData(
                origin = ContinueWatchingType.FIRST_EPISODE,
                model = episode,
            )
        }
    }
}
