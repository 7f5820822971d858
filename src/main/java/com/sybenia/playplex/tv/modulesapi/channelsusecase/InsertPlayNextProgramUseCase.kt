package com.sybenia.playplex.tv.modulesapi.channelsusecase

import io.reactivex.Single

interface InsertPlayNextProgramUseCase {
    /**
     * Adds the content to the play next row, or updates its entry. Succeeds with the program id,
     * -1 when nothing was written.
     *
     * @param playbackPosition where to resume, in milliseconds; null keeps the stored one.
     */
    fun execute(content: ProgramContent, type: PlayNextProgramType, playbackPosition: Int? = null): Single<Long>
}
