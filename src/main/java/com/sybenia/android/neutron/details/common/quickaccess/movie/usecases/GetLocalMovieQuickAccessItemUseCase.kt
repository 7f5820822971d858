/*
 * Builds a movie's quick-access entry from local playback sessions. execute looks up an
 * in-progress session by the item's mgid. When a session exists, getMovieForSession turns the
 * session's mgid into a property feed URL taken from app configuration, fetches a fresh item from
 * the static endpoint and marks it RESUME. Without a session, the given item is wrapped as
 * START_WATCHING. Any failure in the chain becomes an OperationResult error instead of failing the
 * stream.
 */
package com.sybenia.android.neutron.details.common.quickaccess.movie.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.ralleria.android.neutron.modulesapi.exceptions.MgidMissingException
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetLocalMovieQuickAccessItemUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val staticEndpointRepository: StaticEndpointRepository
) {

    /**
     * The session lookup runs synchronously as soon as execute is called, not on subscription, so
     * subscribeOn(io) moves only the later chain onto the io scheduler.
     */
    fun execute(model: UniversalItem): Single<OperationResult<QuickAccessItemData, Throwable>> =
        (videoSessionRepository.getSessionForMovieByMgid(
            model.mgid,
            VideoSessionFilterRules.SessionInProgressRule
        )?.run(::getMovieForSession)
            ?: QuickAccessItemData(model, ContinueWatchingType.START_WATCHING).toSingle())
            .map<OperationResult<QuickAccessItemData, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
            .subscribeOn(Schedulers.io())


    private fun getMovieForSession(sessionModel: SessionModel): Single<QuickAccessItemData> {
        return buildContentPropertyFeedUrl(sessionModel.mgid)
            .flatMap { contentPropertiesUrl ->
                staticEndpointRepository.getNewUniversalItem(contentPropertiesUrl)
            }.flatMap { movie ->
                QuickAccessItemData(movie, ContinueWatchingType.RESUME).toSingle()
            }
    }

    private fun buildContentPropertyFeedUrl(mgid: String): Single<String> =
        mgid.takeIf { it.isNotBlank() }?.let {
            // The "{id}" placeholder in the configured feed URL is replaced with the mgid, so a
            // template ".../{id}/props" with mgid "abc" becomes ".../abc/props". A blank mgid
            // skips the config call and yields MgidMissingException, which execute turns into an
            // error result.
            getAppConfigurationUseCase.executeRx().map { config ->
                config.endpointUrls.propertyFeedUrl.replace("{id}", it)
            }
        } ?: Single.error(MgidMissingException("Quick access item movie, missing mgid"))
}
