/*
 * Reads the background image, show logo and button link from a feed, and turns a promo into a
 * universal item.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.Parameters
import com.quadafen.playplex.domain.model.universalitem.PromoResourceLinkType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed

/**
 * Returns the first image with the Background usage type, or null when images is null or none
 * matches. The show logo below follows the same rule.
 */
val UniversalItemsFeed.background get() = images?.find { it.imageUsageType == ImageUsageType.Background }

val UniversalItemsFeed.showLogo get() = images?.find { it.imageUsageType == ImageUsageType.ShowLogo }

/**
 * Entries in the list may be null; the safe call skips them, and the first Button link wins.
 */
val UniversalItemsFeed.button get() = promoResourceLinks?.find { it?.type == PromoResourceLinkType.Button }

/**
 * Parameters is rebuilt carrying only massiveUpsellScreen, as massiveUpsellExit.
 */
fun Promo.toUniversalItem() = UniversalItem(
    id = id,
    title = title,
    description = description,
    images = images.map { it.toNewImageDomain() },
    mgid = mgid,
    entityType = entityType.toNewEntityType(),
    url = url,
    entityTypeRawName = entityRawName,
    channelId = channelId,
    parameters = Parameters(
        massiveUpsellExit = parameters.massiveUpsellScreen
    ),
    promoResourceLinks = promoResourceLinks.map { it.toNewPromoResourceLink() }
)
