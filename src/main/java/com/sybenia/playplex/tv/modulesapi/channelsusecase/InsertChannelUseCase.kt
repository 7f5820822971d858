/*
 * Declares a use case that turns a ChannelItem into a single InsertedChannel, emitted once or
 * failing.
 */
package com.sybenia.playplex.tv.modulesapi.channelsusecase

import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import io.reactivex.Single

interface InsertChannelUseCase {
    fun execute(channelItem: ChannelItem): Single<InsertedChannel>
}
