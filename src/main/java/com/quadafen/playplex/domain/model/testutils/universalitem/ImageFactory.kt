/*
 * Builds an Image for tests from public constants, so assertions can read back each expected
 * field; several other factories in this package use it to fill their image lists.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType

object ImageFactory {
    val id: String = "testImageId"
    val mgid: String = "testImageMgid"
    val url: String = "testImageUrl"
    val imageUsageType: ImageUsageType.ButtonSelected = ImageUsageType.ButtonSelected
    val title: String? = "testImageTitle"
    val aspectRatio: AspectRatio = AspectRatio.ASPECT_RATIO_9X5
    val shortId: String = "testImageShortId"
    val caption: String = "testImageCaption"
    val width: Int = 100
    val height: Int = 200
    val resizable: Boolean = true

    /**
     * Arguments are positional and must keep the Image constructor's order.
     */
    fun create() = Image(id, mgid, url, imageUsageType, title, aspectRatio, shortId, caption, width, height, resizable)
}
