/*
 * Refreshes a VideoItem by fetching its content from a static endpoint and converting the result
 * back into a VideoItem. execute builds the request URL from the incoming item, turns the returned
 * content into a universal item and then a VideoItem, and copies the caller's channel name and id
 * over whatever the fetched item carries.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.commons.utils.PropertyFeedUtil
import com.ralleria.android.neutron.modulesapi.exceptions.MgidMissingException
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import io.reactivex.Single
import javax.inject.Inject

internal class PropertyFeedVideoItemUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val videoItemCreator: VideoItemCreator,
    private val propertyFeedUtil: PropertyFeedUtil
) : PropertyFeedVideoItemUseCase {

    override fun execute(videoItem: VideoItem): Single<VideoItem> =
        if (videoItem.mgid.isNotBlank()) {
            // The request URL is derived from the whole incoming item by PropertyFeedUtil, not
            // from the mgid alone.
            repository.getSingleContent(propertyFeedUtil.prepareRequestUrl(videoItem))
                .map { contentCore ->
                    contentCore.toUniversalItem()
                        .toVideoItem(videoItemCreator)
                        .copy(channelName = videoItem.channelName, channelId = videoItem.channelId)
                }
        } else {
            null
        } ?: Single.error(MgidMissingException("Error fetching single content item."))
}
