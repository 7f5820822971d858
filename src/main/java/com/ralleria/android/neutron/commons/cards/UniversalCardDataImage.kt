/*
 * Does the same card image selection for universal images, producing a URL plus any hero logo of
 * the requested aspect ratio.
 */
package com.ralleria.android.neutron.commons.cards

import com.ralleria.android.neutron.commons.utils.findImageWithAspectRatio
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.Image as UniversalImage
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType as UniversalImageUsageType

fun List<UniversalImage>?.toUniversalCardDataImage(aspectRatio: AspectRatio = AspectRatio.ASPECT_RATIO_16X9): UniversalCardDataImage {
    val cardImage = findCardImage(aspectRatio)
    // A null list makes findCardImage return null, so imageUrl becomes an empty string and
    // imageHeroLogo is null.
    return UniversalCardDataImage(
        imageUrl = cardImage?.url.orEmpty(),
        imageHeroLogo = this?.getImageHeroLogo(aspectRatio)
    )
}

/**
 * The order decides ties: if a list holds both a 16:9 hero logo and a 16:9 hero image, the logo is
 * chosen. The fallback runs only when neither of them matches.
 */
fun List<UniversalImage>?.findCardImage(aspectRatio: AspectRatio): UniversalImage? {
    return this?.getImageHeroLogo(aspectRatio)
        ?: this?.getImageHero(aspectRatio)
        ?: this?.fallbackImage(aspectRatio)
}

private fun List<UniversalImage>.getImageHeroLogo(aspectRatio: AspectRatio): UniversalImage? =
    find { it.imageUsageType == UniversalImageUsageType.HeroLogo && it.aspectRatio === aspectRatio }

private fun List<UniversalImage>.getImageHero(aspectRatio: AspectRatio): UniversalImage? =
    find { it.imageUsageType == UniversalImageUsageType.Hero && it.aspectRatio === aspectRatio }

private fun List<UniversalImage>.fallbackImage(aspectRatio: AspectRatio) =
    findImageWithAspectRatio(aspectRatio, aspectRatio)

/**
 * The image a card shows, and the hero logo image when the card has one.
 */
data class UniversalCardDataImage(
    val imageUrl: String,
    val imageHeroLogo: UniversalImage? = null,
)
