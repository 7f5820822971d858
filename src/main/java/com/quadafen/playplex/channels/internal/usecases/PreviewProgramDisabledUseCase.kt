/*
 * Handles a disabled preview program. It looks up the published program for the given ID, deletes
 * that preview program, and then records it in the database as a StoredProgram with its last
 * argument set to true. The work runs on the io scheduler. onCompleted is called once the chain
 * ends, whether it succeeds or fails. stop clears every pending subscription.
 */
package com.quadafen.playplex.channels.internal.usecases

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.quadafen.playplex.tv.modulesapi.channelsstorage.InsertProgramToDbUseCase
import com.quadafen.playplex.tv.modulesapi.channelsstorage.StoredProgram

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PreviewProgramDisabledUseCase @Inject constructor(
    private val getPublishedProgramUseCase: GetPublishedProgramUseCase,
    private val deletePreviewProgramUseCase: DeletePreviewProgramUseCase,
    private val insertProgramToDbUseCase: InsertProgramToDbUseCase,
    private val exceptionLogger: BaseExceptionHandler
) {
    /**
     * Holds the subscription from each execute call. clear disposes them and leaves the composite
     * usable for later calls.
     */
    private val disposables = CompositeDisposable()

    /**
     * No observeOn is applied, so onCompleted runs on the thread that delivers the terminal event,
     * not on the caller's thread.
     */
    fun execute(disabledProgramId: Long, onCompleted: () -> Unit) {
        getPublishedProgramUseCase.execute(disabledProgramId)
            .flatMapSingle { deleteProgram(it) }
            .map { it.toStoredProgram() }
            .flatMapCompletable { insertProgramToDbUseCase.execute(it) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    exceptionLogger.handleException(it.message ?: "", it)
                    onCompleted()
                },
                onComplete = { onCompleted() }
            ).addTo(disposables)
    }

    fun stop() {
        disposables.clear()
    }

    /**
     * toSingleDefault passes the original program on once the deletion completes, so its fields
     * can build the stored record.
     */
    private fun deleteProgram(publishedProgram: PublishedProgram): Single<PublishedProgram> {
        return deletePreviewProgramUseCase
            .execute(publishedProgram.id)
            .toSingleDefault(publishedProgram)
    }

    /**
     * Copies internalId, id and channelId in that order. The last argument is fixed to true for
     * every program this path stores.
     */
    private fun PublishedProgram.toStoredProgram(): StoredProgram {
        return StoredProgram(internalId, id, channelId, true)
    }
}
