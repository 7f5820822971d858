/*
 * When the play-next channel is enabled, reads the episode IDs scheduled in the store and loads
 * each episode. For an episode with an up-next entry, it removes the episode's ID from the store
 * and makes sure the first up-next episode has a play-next program. It emits the existing
 * program's ID or the ID of a newly inserted program of type NEW. It emits -1 when the channel is
 * disabled or an episode has no up-next entry. Output order can differ from store order because
 * flatMap merges the results.
 */
package com.quadafen.playplex.channels.internal.usecases

import androidx.annotation.VisibleForTesting

import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.quadafen.playplex.channels.internal.ScheduledNewWatchNextStore
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

import javax.inject.Inject

internal class SyncNewWatchNextProgramsUseCase @Inject constructor(
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val scheduledNewWatchNextStore: ScheduledNewWatchNextStore,
    private val programContentFactory: ProgramContentFactory,
    private val channelConfig: ChannelConfig,
    private val insertPlayNextProgramUseCase: InsertPlayNextProgramUseCase,
    private val getPlayNextProgramUseCase: GetPlayNextProgramUseCase
) {

    fun execute(): Observable<Long> {
        return if (channelConfig.playNextChannelEnabled) {
            // A failed episode lookup removes its ID from the store, and onErrorComplete skips it,
            // so one bad ID does not end the stream for the others.
            scheduledNewWatchNextStore
                .getEpisodeIds()
                .toObservable()
                .flatMapMaybe { episodeId ->
                    getEpisodeUseCase.execute(episodeId).doOnError { removeFromStore(episodeId) }
                        .toMaybe()
                        .onErrorComplete()
                }
                .flatMapSingle { syncNewWatchNextProgram(it.toEpisode()) }
        } else {
            // A single -1 is emitted when the channel is disabled, so subscribers still get
            // exactly one value.
            Observable.just(-1L)
        }
    }

    private fun syncNewWatchNextProgram(episode: Episode): Single<Long> {
        val nextEpisode = episode.upNext.firstOrNull()
        if (nextEpisode != null) {
            // The ID is removed before publishing starts, so a failed publish does not keep it for
            // a retry. Episodes with an empty upNext stay in the store and are checked again on
            // the next execute.
            removeFromStore(episode.id)
            return tryToPublish(nextEpisode)
        }
        return Single.just(-1L)
    }

    @VisibleForTesting
    internal fun removeFromStore(id: String) {
        scheduledNewWatchNextStore.removeEpisode(id)
    }

    private fun tryToPublish(episode: Episode): Single<Long> {
        // An existing play-next program for the episode is reused by ID. A new program is inserted
        // only when the lookup is empty.
        return getPlayNextProgramUseCase
            .execute(episode.id)
            .map { it.id }
            .switchIfEmpty(publishNewProgram(episode))
    }

    /**
     * switchIfEmpty builds its fallback eagerly in tryToPublish. defer postpones creating the
     * content and calling insert until the fallback is subscribed, which happens only when no
     * program exists.
     */
    private fun publishNewProgram(episode: Episode): Single<Long> = Single.defer {
        insertPlayNextProgramUseCase.execute(
            content = programContentFactory.create(episode, "android tv home screen play next channel"),
            type = PlayNextProgramType.NEW
        )
    }
}
