/*
 * Re-syncs each program id held by the watch-next repository against freshly loaded episode data,
 * and emits one Long per stored id. execute reads the ids and loads each episode through
 * getEpisodeWithStoredProgramId. It then either deletes the stored program or hands the episode to
 * syncWatchNext, which chooses insert as continue, insert as next, or delete from the resolved
 * progress state. Deletions emit -1 through deleteFromWatchNext. Because flatMapSingle merges its
 * inner Singles, results can arrive in completion order rather than id order.
 */
package com.quadafen.playplex.channels.internal.usecases

import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.channel.WatchNextProgramRepository
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.quadafen.playplex.channels.internal.playnext.ContentProgressState
import com.quadafen.playplex.channels.internal.playnext.ContentProgressStateResolver
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject

internal class SyncStoredWatchNextProgramsUseCase @Inject constructor(
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val contentProgressStateResolver: ContentProgressStateResolver,
    private val channelConfig: ChannelConfig,
    private val watchNextProgramRepository: WatchNextProgramRepository,
    private val deletePlayNextProgramUseCase: DeletePlayNextProgramUseCase,
    private val insertPlayNextProgramUseCase: InsertPlayNextProgramUseCase,
    private val programContentFactory: ProgramContentFactory
) {

    fun execute(): Observable<Long> {
        // When the play-next channel is disabled, nothing is read or changed: subscribers get a
        // single -1 and then completion.
        if (!channelConfig.playNextChannelEnabled) return Observable.just(-1L)

        return watchNextProgramRepository
            .fetchAllIds()
            .toObservable()
            .flatMapSingle { storedProgramId ->
                getEpisodeWithStoredProgramId(storedProgramId)
            }
            .flatMapSingle { (episode, storedProgramId) ->
                // An episode that can no longer be loaded has an empty mgid; drop its stored program
                if (episode.mgid.isEmpty()) {
                    deleteFromWatchNext(storedProgramId)
                } else {
                    syncWatchNext(episode)
                }
            }
    }

    private fun getEpisodeWithStoredProgramId(storedProgramId: String): Single<Pair<Episode, String>> {
        // A failed lookup is not propagated but becomes UniversalItem.EMPTY, so one bad id cannot
        // end the whole sync stream. The stored id travels alongside the episode so that branch
        // can still delete by it.
        return getEpisodeUseCase.execute(storedProgramId)
            .onErrorReturn { UniversalItem.EMPTY }
            .map { it.toEpisode() to storedProgramId }
    }

    private fun syncWatchNext(episode: Episode): Single<Long> {
        // The playhead is in seconds, so 90 s gives 90000 ms; a missing playhead or seconds value
        // gives 0 ms.
        val offsetInMilliSeconds = episode.playhead?.seconds?.let { it * 1000L } ?: 0L

        return when (contentProgressStateResolver.resolveState(episode, offsetInMilliSeconds, episode.duration)) {
            ContentProgressState.InProgress -> {
                // The millisecond offset is narrowed to Int and passed with the continue type,
                // tying the entry to the episode's playhead position.
                insertPlayNextProgramUseCase.execute(
                    programContentFactory.create(episode, "android tv home screen play next channel"),
                    PlayNextProgramType.CONTINUE,
                    offsetInMilliSeconds.toInt()
                )
            }
            ContentProgressState.NotStarted -> {
                // No offset is given here, since the episode has not been started.
                insertPlayNextProgramUseCase.execute(
                    programContentFactory.create(episode, "android tv home screen play next channel"),
                    PlayNextProgramType.NEXT
                )
            }
            // A watched episode is removed by its id, the internal id its program was stored with.
            ContentProgressState.Watched -> {
                deleteFromWatchNext(episode.id)
            }
        }
    }

    private fun deleteFromWatchNext(id: String): Single<Long> {
        // The delete use case only completes, so -1 becomes its result, which keeps every branch a
        // Single<Long> for flatMapSingle.
        return deletePlayNextProgramUseCase.execute(id).toSingleDefault(-1L)
    }
}
