/*
 * Loads every channel from the channel resolver, converts the returned cursor into InsertedChannel
 * objects through the common data provider, and falls back to an empty list on any failure.
 */
package com.sybenia.android.playplex.channel.common.internal

import android.database.Cursor
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelsUseCase
import com.sybenia.shared.android.ktx.toListClosable
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.ChannelContentResolver
import io.reactivex.Single
import javax.inject.Inject

class GetPublishedChannelsUseCaseImpl @Inject constructor(
    private val channelContentResolver: ChannelContentResolver,
    private val channelCommonDataProvider: ChannelCommonDataProvider
) : GetPublishedChannelsUseCase {

    override fun execute(): Single<List<InsertedChannel>> {
        return Single.fromCallable { channelContentResolver.getAll() }
            .map(::toInsertedChannelList)
            .onErrorReturnItem(emptyList())
    }

    private fun toInsertedChannelList(cursor: Cursor): List<InsertedChannel> {
        // Runs inside map, so a throw from createInsertedChannel also ends in the empty-list
        // fallback.
        return cursor.toListClosable {
            channelCommonDataProvider.createInsertedChannel(it)
        }
    }
}
