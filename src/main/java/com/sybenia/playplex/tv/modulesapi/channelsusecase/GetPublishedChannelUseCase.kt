package com.sybenia.playplex.tv.modulesapi.channelsusecase

import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import io.reactivex.Maybe

interface GetPublishedChannelUseCase {
    /**
     * The app's channel with the given internal id; empty when it was never published.
     */
    fun execute(channelInternalId: String): Maybe<InsertedChannel>
}
