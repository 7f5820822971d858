/*
 * Streams items from a channel data source, skips those the sync data marks as removed, and
 * inserts or updates each remaining one as a program on the sync data's channel, emitting every
 * published program. The countdown in programsLeft sets each program's priority. It is reset at
 * the start of each execute call and drops by one for every emitted item.
 */
package com.quadafen.playplex.channels.internal.usecases

import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertOrUpdateProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.quadafen.playplex.channels.internal.ChannelSyncData
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.extensions.toEpisode

import io.reactivex.Maybe
import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

internal class InsertChannelProgramsUseCase @Inject constructor(
    private val programContentFactory: ProgramContentFactory,
    private val insertOrUpdateProgramUseCase: InsertOrUpdateProgramUseCase
) {
    /**
     * Instance state read while the stream runs, so it stays valid only while one execute stream
     * is active on this instance.
     */
    private var programsLeft: Int = 0

    fun execute(channelSyncData: ChannelSyncData, dataSource: ChannelDataSource): Observable<PublishedProgram> {
        // Example: with a maximum of 10, the first item decrements to 9 and is inserted with
        // priority 9, the second with 8, so earlier items rank higher.
        programsLeft = dataSource.getMaxNumberOfItems()
        // The decrement runs before the filter, so removed items still use up a priority value and
        // leave gaps.
        return dataSource
            .execute()
            .doOnNext { programsLeft-- }
            .filter { !channelSyncData.isRemoved(it.toEpisode()) }
            .flatMapMaybe { insertOrUpdate(channelSyncData, it.toEpisode()) }
            .doOnNext { Timber.d("[NEUTRON TV] Published program   \"${it.internalId}\"") }
    }

    private fun insertOrUpdate(channelSyncData: ChannelSyncData, episode: Episode): Maybe<PublishedProgram> {
        // programsLeft is read when flatMapMaybe calls this for an item, right after that item's
        // decrement.
        return insertOrUpdateProgramUseCase.execute(
            programContentFactory.create(episode, "android tv home screen featured channel"),
            channelSyncData.channelId,
            currentPriority = programsLeft
        )
    }
}
