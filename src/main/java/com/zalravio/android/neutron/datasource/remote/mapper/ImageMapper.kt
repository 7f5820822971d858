/*
 * Converts feed images to domain Images; a null list gives an empty list. Usage type and aspect
 * ratio go through their enum lookups, and the list extension at the end forwards to this object.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ImageAPI
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ImageUsageType

/**
 * Maps feed images to core-model images; missing text becomes "" and missing sizes 0.
 */
object ImageMapper {

    fun map(images: List<ImageAPI>?): List<Image> = images?.map { map(it) } ?: emptyList()

    /**
     * mgid and title stay nullable, unlike id and url.
     */
    fun map(image: ImageAPI): Image = Image(
        id = image.id.orEmpty(),
        mgid = image.mgid,
        url = image.url.orEmpty(),
        imageUsageType = ImageUsageType.find(image.imageUsageType),
        title = image.title,
        aspectRatio = AspectRatio.get(image.aspectRatio),
        width = image.width ?: 0,
        height = image.height ?: 0
    )
}

internal fun List<ImageAPI>?.map(): List<Image> = ImageMapper.map(this)
