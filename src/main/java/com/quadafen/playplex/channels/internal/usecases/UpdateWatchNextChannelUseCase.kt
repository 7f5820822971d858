/*
 * Keeps the home-screen play next row in line with how far an episode has been watched. The
 * execute method loads the episode and asks ContentProgressStateResolver for a state, and each
 * state picks a branch. A watched episode's program is removed and the series' next episode is
 * published, either to resume or to start. An in-progress episode is published to resume, and a
 * not-started one is only removed. Before publishing, the programs of other episodes in the same
 * series are deleted, so the series holds one entry.
 */
package com.quadafen.playplex.channels.internal.usecases

import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.channel.WatchNextProgramRepository
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.quadafen.playplex.channels.internal.ScheduledNewWatchNextStore
import com.quadafen.playplex.channels.internal.playnext.ContentProgressState
import com.quadafen.playplex.channels.internal.playnext.ContentProgressStateResolver
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionType

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

internal class UpdateWatchNextChannelUseCase @Inject constructor(
        private val getEpisodeUseCase: GetEpisodeUseCase,
        private val videoSessionRepository: VideoSessionRepository,
        private val programContentFactory: ProgramContentFactory,
        private val channelConfig: ChannelConfig,
        private val progressStateResolver: ContentProgressStateResolver,
        private val insertPlayNextProgramUseCase: InsertPlayNextProgramUseCase,
        private val scheduledNewWatchNextStore: ScheduledNewWatchNextStore,
        private val deletePlayNextProgramUseCase: DeletePlayNextProgramUseCase,
        private val watchNextProgramRepository: WatchNextProgramRepository
) {

    /**
     * When the channel is disabled, nothing is loaded and -1 is returned. Otherwise, if the lookup
     * emits nothing, first falls back to Episode.NONE, so the chain still gets an episode.
     */
    fun execute(episodeId: String, playbackPosition: Int, sessionLength: Int): Single<Long> {
        return if (channelConfig.playNextChannelEnabled.not()) {
            Single.just(-1L)
        } else {
            getEpisodeUseCase.execute(episodeId)
                    .map { it.toEpisode() }
                    .toObservable()
                    .first(Episode.NONE)
                    .flatMap { episode ->
                        updateWatchNextChannel(episode, playbackPosition, sessionLength)
                    }
                    .doOnError { throwable ->
                        Timber.e("Unable to get episode: $throwable")
                    }
        }
    }

    private fun updateWatchNextChannel(episode: Episode, playbackPosition: Int, sessionLength: Int): Single<Long> {
        // Positions are widened to Long for the resolver. The when covers all three states, and
        // each branch yields the Single returned to execute.
        return when (progressStateResolver.resolveState(episode, playbackPosition.toLong(), sessionLength.toLong())) {
            ContentProgressState.Watched -> handleWatched(episode)
            ContentProgressState.InProgress -> handleInProgress(episode, playbackPosition)
            ContentProgressState.NotStarted -> handleNotStarted(episode)
        }
    }

    private fun handleWatched(episode: Episode): Single<Long> {
        val seriesId = episode.parentEntity.id
        // A failed delete is swallowed, so the next-episode step still runs. The defer makes
        // upNext and the session lookup happen only after the delete completes.
        return deletePlayNextProgramUseCase.execute(internalId = episode.id)
            .onErrorComplete()
            .andThen(Single.defer {
                val nextEpisode = episode.upNext.firstOrNull()
                if (nextEpisode != null) {
                    val session = getSession(nextEpisode, seriesId)
                    // A playhead of 0 or below counts as no progress. For example, 1200 publishes
                    // CONTINUE at 1200, while 0 or a missing session publishes NEXT with no
                    // position.
                    val nextEpisodePosition = session?.playheadPosition?.takeIf { it > 0 }
                    if (nextEpisodePosition != null) {
                        publishEpisode(nextEpisode, PlayNextProgramType.CONTINUE, nextEpisodePosition.toInt())
                    } else {
                        publishEpisode(nextEpisode, PlayNextProgramType.NEXT)
                    }
                } else {
                    // No next episode yet; remember this one so a new one can be published later.
                    scheduledNewWatchNextStore.addEpisode(episode.id)
                    // Here -1 means nothing was inserted, matching the disabled channel and the
                    // not-started result.
                    Single.just(-1L)
                }
            })
    }

    /**
     * The lookup is scoped by the series id and the episode id, and only in-progress sessions pass
     * the filter rule.
     */
    private fun getSession(episode: Episode, seriesId: String) =
        videoSessionRepository.getSessionForContent(
            seriesId = seriesId,
            sessionType = SessionType.EPISODE,
            contentId = episode.id,
            filterRules = VideoSessionFilterRules.SessionInProgressRule
        )

    /**
     * The position the user just reached becomes the resume point.
     */
    private fun handleInProgress(episode: Episode, initialPosition: Int) =
        publishEpisode(episode, PlayNextProgramType.CONTINUE, initialPosition)

    /**
     * An unstarted episode gets no entry. Any existing one is removed, with errors ignored, and
     * the result is -1.
     */
    private fun handleNotStarted(episode: Episode): Single<Long> {
        return deletePlayNextProgramUseCase.execute(internalId = episode.id)
            .onErrorComplete()
            .toSingleDefault(-1L)
    }

    private fun publishEpisode(
        episode: Episode,
        type: PlayNextProgramType,
        initialPosition: Int? = null
    ): Single<Long> {
        // Cleanup errors are ignored, so the insert still runs. The defer builds the program
        // content only after cleanup has finished.
        return deleteOtherEpisodesInSeries(episode)
            .onErrorComplete()
            .andThen(Single.defer {
                insertPlayNextProgramUseCase.execute(
                    content = programContentFactory.create(episode, "android tv home screen play next channel"),
                    type = type,
                    playbackPosition = initialPosition
                )
            })
    }

    // Removes the play next programs of the other episodes of the same series.
    private fun deleteOtherEpisodesInSeries(episode: Episode): Completable {
        // The current episode's id is dropped first, so its own program is kept. Each remaining id
        // becomes one Completable that loads that episode and deletes it only if its series id
        // matches.
        return watchNextProgramRepository.fetchAllIds()
            .filter { it != episode.id }
            .map { id ->
                getEpisodeUseCase.execute(id)
                    .map { it.toEpisode() }
                    .filter { it.parentEntity.id == episode.parentEntity.id }
                    .flatMapCompletable {
                        deletePlayNextProgramUseCase.execute(internalId = it.id)
                    }
            }
            .let {
                // The concat runs the per-id deletions one after another. An error in any of them
                // ends the rest, and publishEpisode then ignores that error.
                Completable.concat(it)
            }
    }
}
