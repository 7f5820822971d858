package com.sybenia.playplex.tv.modulesapi.channelsusecase

import io.reactivex.Completable

interface DeletePlayNextProgramUseCase {
    /**
     * Removes the content's program from the play next row.
     */
    fun execute(internalId: String): Completable
}
