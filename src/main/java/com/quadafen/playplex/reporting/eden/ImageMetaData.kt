/*
 * Describes an image by aspect ratio, mgid and usage type, compared by value.
 */
package com.quadafen.playplex.reporting.eden

import com.quadafen.playplex.domain.model.universalitem.ImageUsageType

data class ImageMetaData(
    val aspectRatio: String,
    val mgid: String,
    val type: ImageUsageType
)
