package com.sybenia.playplex.tv.modulesapi.channelsusecase

import com.google.android.mediahome.video.WatchNextProgram
import io.reactivex.Maybe

interface GetPlayNextProgramUseCase {
    /**
     * The content's program in the play next row; empty when it has none.
     */
    fun execute(internalId: String): Maybe<WatchNextProgram>
}
