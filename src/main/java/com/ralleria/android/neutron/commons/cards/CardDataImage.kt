/*
 * Picks the image a card shows from a list of images for one aspect ratio, and packs its URL
 * together with any hero logo image. The lookup tries a hero logo of that exact aspect ratio
 * first, then a hero image, and then findImageWithAspectRatio. The first non-null result wins.
 */
package com.ralleria.android.neutron.commons.cards

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.utils.findImageWithAspectRatio
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain

/**
 * A null model or a null image list passes on as a null list, which gives an empty URL and no
 * logo; otherwise each image is first converted to the older Image type.
 */
fun HomeModel?.toCardDataImage(aspectRatio: AspectRatio = AspectRatio.ASPECT_RATIO_16X9): CardDataImage =
    this?.images?.map { it.toOldImageDomain() }.toCardDataImage(aspectRatio)

fun List<Image>?.toCardDataImage(aspectRatio: AspectRatio = AspectRatio.ASPECT_RATIO_16X9): CardDataImage {
    val cardImage = findCardImage(aspectRatio)
    // When a hero logo matches, imageUrl and imageHeroLogo both come from that same image.
    return CardDataImage(
        imageUrl = cardImage?.url.orEmpty(),
        imageHeroLogo = this?.getImageHeroLogo(aspectRatio)
    )
}

fun List<Image>?.findCardImage(aspectRatio: AspectRatio): Image? {
    return this?.getImageHeroLogo(aspectRatio)
        ?: this?.getImageHero(aspectRatio)
        ?: this?.fallbackImage(aspectRatio)
}

private fun List<Image>.getImageHeroLogo(aspectRatio: AspectRatio): Image? = find { it.imageUsageType === ImageUsageType.HERO_LOGO && it.aspectRatio === aspectRatio }

private fun List<Image>.getImageHero(aspectRatio: AspectRatio): Image? = find { it.imageUsageType === ImageUsageType.HERO && it.aspectRatio === aspectRatio }

private fun List<Image>.fallbackImage(aspectRatio: AspectRatio) = findImageWithAspectRatio(aspectRatio, aspectRatio)

/**
 * The image a card shows, and the hero logo image when the card has one.
 */
data class CardDataImage(
    val imageUrl: String,
    val imageHeroLogo: Image? = null,
)
