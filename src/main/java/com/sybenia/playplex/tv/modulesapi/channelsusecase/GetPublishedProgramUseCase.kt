package com.sybenia.playplex.tv.modulesapi.channelsusecase

import io.reactivex.Maybe

interface GetPublishedProgramUseCase {
    /**
     * The published program with the given id; empty when there is none.
     */
    fun execute(programId: Long): Maybe<PublishedProgram>
}
