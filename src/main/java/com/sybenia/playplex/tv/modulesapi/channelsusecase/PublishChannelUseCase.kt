package com.sybenia.playplex.tv.modulesapi.channelsusecase

import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import io.reactivex.Single

interface PublishChannelUseCase {
    /**
     * Publishes the channel unless it is published already; succeeds with the channel either way.
     */
    fun execute(channelItem: ChannelItem): Single<InsertedChannel>
}
