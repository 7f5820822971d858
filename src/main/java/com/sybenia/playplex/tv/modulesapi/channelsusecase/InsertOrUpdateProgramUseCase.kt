package com.sybenia.playplex.tv.modulesapi.channelsusecase

import io.reactivex.Maybe

interface InsertOrUpdateProgramUseCase {
    /**
     * Publishes the content to the channel, or updates its program when it is there already.
     *
     * @param currentPriority the program's place in the channel, higher first.
     */
    fun execute(programContent: ProgramContent, channelId: Long, currentPriority: Int): Maybe<PublishedProgram>
}
