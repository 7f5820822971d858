/*
 * Builds a DescriptorImage for tests; create passes the URL, width 100, height 200 and then the
 * descriptor text, in that order.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.DescriptorImage

object DescriptorImageFactory {
    val contentDescriptor: String? = "testDescriptorItemDescription"
    val imageUrl: String = "testImageUrl"
    val imageWidth: Int = 100
    val imageHeight: Int = 200

    fun create() = DescriptorImage(imageUrl, imageWidth, imageHeight, contentDescriptor)
}
