package com.sybenia.playplex.tv.modulesapi.channelsusecase

import io.reactivex.Completable

interface DeleteChannelProgramsUseCase {
    /**
     * Removes every program that the app published to the channel.
     */
    fun execute(channelId: Long): Completable
}
