package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.Parameters
import com.quadafen.playplex.domain.model.universalitem.PromoResourceLinkType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed

fun UniversalItemsFeed.getBackground() = images?.find { it.imageUsageType == ImageUsageType.Background }

fun UniversalItemsFeed.getShowLogo() = images?.find { it.imageUsageType == ImageUsageType.ShowLogo }

/**
 * List entries may be null, hence it?.type. Returns the first Button link, or null.
 */
fun UniversalItemsFeed.getButton() = promoResourceLinks?.find { it?.type == PromoResourceLinkType.Button }

/**
 * Parameters is rebuilt carrying only massiveUpsellScreen.
 */
fun Promo.toUniversalItem() = UniversalItem(
    id = id,
    title = title,
    description = description,
    images = images.map { it.toNewImageDomain() },
    mgid = mgid,
    entityType = entityType.toNewEntityType(),
    url = url,
    entityRawName = entityRawName,
    channelId = channelId,
    parameters = Parameters(
        massiveUpsellScreen = parameters.massiveUpsellScreen
    ),
    promoResourceLinks = promoResourceLinks.map { it.toNewPromoResourceLink() }
)
