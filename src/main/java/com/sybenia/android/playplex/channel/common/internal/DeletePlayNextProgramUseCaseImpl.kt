/*
 * Deletes a play-next program by its internal ID in two steps. The program is first looked up
 * through GetPlayNextProgramUseCase, then its id is passed to the watch-next resolver's delete. A
 * result of zero deleted rows is turned into an error.
 */
package com.sybenia.android.playplex.channel.common.internal

import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPlayNextProgramUseCase
import com.sybenia.shared.rx.completeWithErrorIf
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import io.reactivex.Completable
import javax.inject.Inject

class DeletePlayNextProgramUseCaseImpl @Inject constructor(
    private val watchNextProgramContentResolver: WatchNextProgramContentResolver,
    private val getPlayNextProgramUseCase: GetPlayNextProgramUseCase
) : DeletePlayNextProgramUseCase {

    override fun execute(internalId: String): Completable {
        return getPlayNextProgramUseCase.execute(internalId)
            .map {
                watchNextProgramContentResolver.delete(it.id)
            }.flatMapCompletable {
                // Any nonzero count completes normally; an error or empty result from the lookup
                // never reaches this point.
                completeWithErrorIf(it == 0) { Exception("Failed to delete program with internal ID $internalId") }
            }
    }
}
