/*
 * Inserts a channel item through the channel content resolver and reports the new row's id along
 * with the item's internalId. Nothing runs until subscription. Content values are built inside
 * fromCallable, so an exception thrown while building them becomes an error signal rather than a
 * throw. The insert result then goes through isValidUri. A usable Uri is parsed into an
 * InsertedChannel. Otherwise the stream ends with InsertChannelException.
 */
package com.sybenia.android.playplex.channel.common.internal

import android.content.ContentValues
import android.net.Uri
import com.sybenia.android.playplex.channel.common.error.InsertChannelException
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase
import com.sybenia.shared.android.util.ContentUrisWrapper
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.ChannelContentResolver
import io.reactivex.Single
import javax.inject.Inject

class InsertChannelUseCaseImpl @Inject constructor(
    private val channelCommonDataProvider: ChannelCommonDataProvider,
    private val channelContentResolver: ChannelContentResolver,
    private val contentUrisWrapper: ContentUrisWrapper
) : InsertChannelUseCase {
    override fun execute(channelItem: ChannelItem): Single<InsertedChannel> =
        Single
            .fromCallable { channelCommonDataProvider.buildContentValuesFromChannelFactory(channelItem) }
            .flatMap { contentValues: ContentValues ->
                val channelUri = channelContentResolver.insert(contentValues)
                // Null and Uri.EMPTY both count as a failed insert, so the map step below only
                // ever receives a usable Uri.
                if (channelUri.isValidUri()) {
                    Single.just(channelUri)
                } else {
                    // throwing error since we never retrieved a valid channelId back
                    Single.error(InsertChannelException())
                }
            }
            .map { channelUri ->
                val attributionId = channelItem.internalId
                // contentUrisWrapper turns the inserted row's Uri into its numeric id, which is
                // paired with the caller's own internalId.
                InsertedChannel(contentUrisWrapper.parseId(channelUri), attributionId)
            }

    /**
     * Declared on a nullable receiver so the raw insert result can be checked without a separate
     * null test.
     */
    private fun Uri?.isValidUri(): Boolean {
        return this != null && this != Uri.EMPTY
    }
}
