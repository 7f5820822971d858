/*
 * Builds the CardData for a live TV channel card. The image comes from the current EPG programme's
 * images, or from the channel's own images when the programme has none. The title is the programme
 * title, and the tertiary line comes from LiveTvTertiaryDataFactory. showChannelLogo decides
 * whether the channel is identified by a brand-logo badge or by a subtitle.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.cards.UniversalCardDataImage
import com.ralleria.android.neutron.commons.cards.toUniversalCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class LiveTvCardDataFactory @Inject constructor(
    private val liveTvTertiaryDataFactory: LiveTvTertiaryDataFactory
) {
    /**
     * With showChannelLogo true, the badge is the brand logo, there is no subtitle and the content
     * description is the channel title; with it false, the badge is null and the channel title
     * becomes the subtitle.
     */
    fun createCardData(
        item: UniversalItem,
        progressPercentage: Int?,
        showChannelLogo: Boolean = true
    ): CardData {
        val tileImage = item.images.toUniversalCardDataImage()
        // This is null when no image has usage type ChannelLogoBrand or that image has no URL.
        val channelLogo = getChannelLogo(item)?.url?.toImageUrl()
        val cardImages = liveTvImage(item, tileImage)
        val primaryText = item.currentEpgItem?.title
        val tertiaryData = liveTvTertiaryDataFactory.create(item.currentEpgItem)
        return CardData(
            imageUrl = cardImages,
            badgeUrl = channelLogo.takeIf { showChannelLogo },
            title = primaryText,
            subtitle = if (!showChannelLogo) item.title?.let { Text.of(it) } else null,
            tertiaryData = tertiaryData,
            progressPercent = progressPercentage,
            contentDescription = item.title.takeIf { showChannelLogo }
        )
    }

    private fun getChannelLogo(item: UniversalItem): Image? =
        item.images.find { image -> image.imageUsageType == ImageUsageType.ChannelLogoBrand }

    private fun liveTvImage(item: UniversalItem, fallbackImage: UniversalCardDataImage): ImageUrl {
        // An empty EPG image list is treated like a missing one, so the channel's own tile image
        // is used.
        val images = item.currentEpgItem?.images?.takeIf { it.isNotEmpty() }?.toUniversalCardDataImage()
        return (images ?: fallbackImage).imageUrl.toImageUrl()
    }
}
