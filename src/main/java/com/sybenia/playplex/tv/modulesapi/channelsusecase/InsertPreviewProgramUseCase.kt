/*
 * Takes a channel id, a weight and content, and emits one PublishedProgram or none.
 */
package com.sybenia.playplex.tv.modulesapi.channelsusecase

import io.reactivex.Maybe

interface InsertPreviewProgramUseCase {
    fun execute(channelId: Long, weight: Int, programContent: ProgramContent): Maybe<PublishedProgram>
}
