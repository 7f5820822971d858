/*
 * Builds a DescriptorItem for tests with two ImageFactory images and a fixed description; the
 * image list is made once and shared by every returned item.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.DescriptorItem
import com.quadafen.playplex.domain.model.universalitem.Image

object DescriptorItemFactory {
    val images: List<Image> = listOf(ImageFactory.create(), ImageFactory.create())
    val description: String = "testDescriptorItemDescription"

    fun create() = DescriptorItem(images, description)
}
