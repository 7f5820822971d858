/*
 * Builds ChannelSyncData for one channel by running the query for all stored programs and the
 * channel's published-programs query, then combining their results once both succeed. If either
 * query fails, the returned Single fails and no data is built.
 */
package com.quadafen.playplex.channels.internal

import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase
import com.quadafen.playplex.tv.modulesapi.channelsstorage.GetAllProgramsFromDbUseCase
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

internal class ChannelSyncDataProvider @Inject constructor(
        private val getAllProgramsFromDbUseCase: GetAllProgramsFromDbUseCase,
        private val getPublishedProgramsUseCase: GetPublishedProgramsUseCase
) {
    fun provide(channelId: Long): Single<ChannelSyncData> = Singles.zip(
            Single.just(channelId),
            getAllProgramsFromDbUseCase.execute(),
            getPublishedProgramsUseCase.execute(channelId)).map {
        ChannelSyncData(
                channelId = it.first,
                storedPrograms = it.second,
                publishedPrograms = it.third)
    }
}
