/*
 * Builds a fully populated ContentRating for tests, taking its images from ImageFactory, its
 * descriptors from DescriptorItemFactory and two DescriptorImage values from
 * DescriptorImageFactory, with the rest from the constants below.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.ContentRatingType
import com.quadafen.playplex.domain.model.universalitem.DescriptorItem
import com.quadafen.playplex.domain.model.universalitem.Image

object ContentRatingFactory {
    val type: ContentRatingType.GRating = ContentRatingType.GRating
    val description: String? = "testContentRatingDescription"
    val contentType: String = "testContentRatingType"
    val notes: String? = "testContentRatingNotes"
    val typeName: String = "G"
    val images: List<Image> = listOf(ImageFactory.create(), ImageFactory.create())
    val descriptors: List<DescriptorItem> = listOf(DescriptorItemFactory.create(), DescriptorItemFactory.create())
    val imageTitle: String = "testImageTitle"
    val imageUrl: String = "testImageUrl"
    val imageWidth: Int = 100
    val imageHeight: Int = 200

    /**
     * Arguments are positional, so typeName must come right after type and imageUrl before
     * imageTitle; the trailing descriptor-image list is built fresh on each call, while images and
     * descriptors are shared across calls.
     */
    fun create() = ContentRating(type, typeName, description, contentType, notes, images, descriptors, imageUrl, imageTitle, imageWidth, imageHeight, listOf(DescriptorImageFactory.create(), DescriptorImageFactory.create()))
}
