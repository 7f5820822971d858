/*
 * Declares a use case that takes a program id and only completes or fails.
 */
package com.sybenia.playplex.tv.modulesapi.channelsusecase

import io.reactivex.Completable

interface DeletePreviewProgramUseCase {
    fun execute(programId: Long): Completable
}
