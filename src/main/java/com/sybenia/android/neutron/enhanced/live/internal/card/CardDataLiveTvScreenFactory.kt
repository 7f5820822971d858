/*
 * Builds the card data for one item on the live TV screen, and the entity type picks how. A live
 * show video goes to the shared live card factory along with its playback progress and a flag for
 * TV devices. Any other item gets a card built from its own images and title.
 */
package com.sybenia.android.neutron.enhanced.live.internal.card

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.LiveTvCardDataFactory
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.ralleria.android.neutron.commons.cards.toUniversalCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class CardDataLiveTvScreenFactory @Inject constructor(
    private val cardDataLiveFactory: LiveTvCardDataFactory,
    private val deviceTypeResolver: DeviceTypeResolver
) {

    fun createCardData(
        item: UniversalItem,
        progressPercentage: Int?
    ): CardData {
        // The device type is checked on every call, so each card gets the flag for the current
        // device.
        val isTv = deviceTypeResolver.getDeviceType() == DeviceType.TV
        return if (item.entityType == EntityType.ShowVideo.Live) {
            cardDataLiveFactory.createCardData(item, progressPercentage, isTv)
        } else {
            // The progress percentage is not used on this path.
            val universalImageData = item.images.toUniversalCardDataImage()
            val imageUrl = universalImageData.imageUrl.toImageUrl()
            // The content description is the lowercased title, or an empty string when the title
            // is null.
            CardData(
                imageUrl = imageUrl,
                // The title is only shown when there is no hero logo image.
                title = item.title.takeIf { universalImageData.imageHeroLogo == null },
                contentDescription = item.title?.lowercase().orEmpty()
            )
        }
    }
}
