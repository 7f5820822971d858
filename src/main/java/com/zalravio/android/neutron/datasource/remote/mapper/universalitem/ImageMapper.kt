/*
 * Converts an API image to the domain Image, copying most fields directly while resolving usage
 * type through ImageUsageTypeMapper and aspect ratio through AspectRatio.get.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ImageAPI
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.Image
import javax.inject.Inject

class ImageMapper @Inject constructor(
    private val imageUsageTypeMapper: ImageUsageTypeMapper
) {
    /**
     * Requires a non-null image; use mapNullable when the API field may be absent.
     */
    fun map(imageAPI: ImageAPI): Image {
        return Image(
            id = imageAPI.id,
            mgid = imageAPI.mgid,
            url = imageAPI.url,
            imageUsageType = imageUsageTypeMapper.map(imageAPI.imageUsageType),
            title = imageAPI.title,
            aspectRatio = AspectRatio.get(imageAPI.aspectRatio),
            shortId = imageAPI.shortId,
            caption = imageAPI.caption,
            width = imageAPI.width,
            height = imageAPI.height,
            resizable = imageAPI.resizable
        )
    }

    /**
     * Null input returns null without touching the usage type mapper.
     */
    fun mapNullable(imageAPI: ImageAPI?) = if (imageAPI == null) null else map(imageAPI)
}
