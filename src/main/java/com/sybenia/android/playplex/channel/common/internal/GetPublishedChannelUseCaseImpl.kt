/*
 * Finds one published channel by internal ID by loading the full published list and filtering it,
 * and emits empty when nothing matches.
 */
package com.sybenia.android.playplex.channel.common.internal

import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelsUseCase
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import io.reactivex.Maybe
import javax.inject.Inject

class GetPublishedChannelUseCaseImpl @Inject constructor(
    private val getPublishedChannelsUseCase: GetPublishedChannelsUseCase
) : GetPublishedChannelUseCase {

    override fun execute(channelInternalId: String): Maybe<InsertedChannel> {
        return getPublishedChannelsUseCase.execute().flatMapMaybe {
            // find returns the first match, so with duplicate internal IDs the earliest in list
            // order wins; an empty list also yields empty.
            val channel = it.find { channel -> channel.internalId == channelInternalId }
            if (channel == null) Maybe.empty() else Maybe.just(channel)
        }
    }
}
