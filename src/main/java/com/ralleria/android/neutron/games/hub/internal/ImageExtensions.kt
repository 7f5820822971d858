/*
 * Picks the image for a game tile: the first image whose usage type is game thumbnail, otherwise
 * the one findImageWithAspectRatio returns for 16:9, which can be null.
 */
package com.ralleria.android.neutron.games.hub.internal

import com.ralleria.android.neutron.commons.utils.findImageWithAspectRatio
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType

fun List<Image>.getTileImage(): Image? {
    val gameThumbnailImage =
        this.firstOrNull {
            it.imageUsageType == ImageUsageType.GameThumbnail
        }

    return gameThumbnailImage ?: getFallbackImage()
}

private fun List<Image>.getFallbackImage(): Image? =
    findImageWithAspectRatio(
        AspectRatio.ASPECT_RATIO_16X9,
        AspectRatio.ASPECT_RATIO_16X9,
    )
