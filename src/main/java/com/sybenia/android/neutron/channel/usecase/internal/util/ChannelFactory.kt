/*
 * Turns a ChannelItem into ContentValues for a channel. ChannelWrapper supplies the channel
 * builder and UriWrapper parses the item's deeplink into the app link. The item's display name,
 * description and internal id are copied as they are, and the built channel is flattened with
 * toContentValues.
 */
package com.sybenia.android.neutron.channel.usecase.internal.util

import android.content.ContentValues
import android.net.Uri
import com.google.android.mediahome.video.PreviewChannel
import com.sybenia.android.neutron.channel.usecase.internal.ChannelWrapper
import com.sybenia.shared.network.util.UriWrapper
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import javax.inject.Inject

internal class ChannelFactory @Inject constructor(
    private val channelWrapper: ChannelWrapper,
    private val uriWrapper: UriWrapper
) {

    /**
     * When UriWrapper.parse returns null for the deeplink, Uri.EMPTY is used instead, so the
     * builder always receives a non-null app link URI.
     */
    fun create(channelItem: ChannelItem): ContentValues =
        channelWrapper.createChannelBuilder()
            .setDisplayName(channelItem.displayName)
            .setDescription(channelItem.description)
            .setInternalProviderId(channelItem.internalId)
            .setAppLinkIntentUri(uriWrapper.parse(channelItem.deeplink) ?: Uri.EMPTY)
            .build()
            .toContentValues()
}
