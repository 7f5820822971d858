/*
 * Declares a use case that emits one list of InsertedChannel values, or fails.
 */
package com.sybenia.playplex.tv.modulesapi.channelsusecase

import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import io.reactivex.Single

interface GetPublishedChannelsUseCase {
    fun execute(): Single<List<InsertedChannel>>
}
