/*
 * Returns the channel already published for an item's internal id and inserts the channel only
 * when none is found, provided the device supports preview channels.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.google.android.mediahome.video.PreviewChannelHelper
import com.sybenia.android.neutron.channel.usecase.internal.util.deviceNotSupportedChannelException
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishChannelUseCase
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

internal class PublishChannelUseCaseImpl @Inject constructor(
    private val insertChannelUseCase: InsertChannelUseCase,
    private val getPublishedChannelUseCase: GetPublishedChannelUseCase,
    private val previewChannelHelper: PreviewChannelHelper
) : PublishChannelUseCase {

    override fun execute(channelItem: ChannelItem): Single<InsertedChannel> {
        return if (previewChannelHelper.isAvailable) {
            // switchIfEmpty receives its fallback eagerly, so publish wraps the insert in
            // Single.defer, and insertChannelUseCase.execute is called only after the lookup
            // completes empty.
            getPublishedChannelUseCase.execute(channelItem.internalId)
                .switchIfEmpty(publish(channelItem))
        } else deviceNotSupportedChannelException()
    }

    /**
     * This extension and publish(ChannelItem) compile to the same JVM signature, so this name
     * keeps them from clashing.
     */
    @JvmName("publishSelf")
    private fun ChannelItem.publish(): Single<InsertedChannel> = publish(this)

    private fun publish(channelItem: ChannelItem): Single<InsertedChannel> {
        return Single.defer {
            insertChannelUseCase.execute(channelItem)
                .doOnSuccess { Timber.d("Published channel ${channelItem.internalId}: $it") }
        }
    }
}
