/*
 * Collects an item's descriptive texts into an ItemDescription that the episode and game mappers
 * attach to their results.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI
import com.quadafen.playplex.domain.model.ItemDescription
import javax.inject.Inject

class ItemDescriptionMapper @Inject constructor() {
    /**
     * Channel id and name come from the flat fields first and fall back to the nested channel's
     * mgid and name. Every other field is copied with its nulls kept.
     */
    fun map(api: SingleUniversalItemAPI) = ItemDescription(
        channelId = api.channelId ?: api.channel?.mgid,
        channelName = api.channelName ?: api.channel?.name,
        shortDescription = api.shortDescription,
        headerText = api.headerText,
        keywords = api.keywords,
        productionYear = api.productionYear,
        episodeAiringOrder = api.episodeAiringOrder,
        episodeNumber = api.episodeNumber,
        seasonNumber = api.seasonNumber,
        shortTitle = api.shortTitle,
        subheaderText = api.subheaderText,
        subTitle = api.subTitle,
        title = api.title,
        skillGroups = api.skillGroups
    )
}
