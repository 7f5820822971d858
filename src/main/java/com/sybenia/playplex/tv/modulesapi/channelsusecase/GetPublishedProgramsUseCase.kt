package com.sybenia.playplex.tv.modulesapi.channelsusecase

import io.reactivex.Single

interface GetPublishedProgramsUseCase {
    /**
     * The programs published to the channel.
     */
    fun execute(channelId: Long): Single<List<PublishedProgram>>
}
