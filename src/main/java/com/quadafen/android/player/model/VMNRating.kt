/*
 * Holds serializable rating display settings, including click and image URLs, sizes, percentage
 * positions and a separate descriptor image.
 */
package com.quadafen.android.player.model

import java.io.Serializable

/**
 * Every parameter has a default, so callers may pass only the fields they have.
 */
data class VMNRating(
    val clickUrl: String? = null,
    val sizePercentage: Int = 0,
    val duration: Int = 0,
    val positionPercentageX: Int = 0,
    val positionPercentageY: Int = 0,
    val imageUrl: String? = null,
    val imageTitle: String? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val descriptorImageUrl: String? = null,
    val descriptorImageWidth: Int = 0,
    val descriptorImageHeight: Int = 0,
    val typeName: String = ""
) : Serializable
