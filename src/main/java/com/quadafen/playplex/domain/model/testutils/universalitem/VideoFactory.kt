/*
 * Builds a Video fixture with a fixed id and two images, both created once and shared across
 * calls.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.Video

object VideoFactory {
    val id = "testVideoId"
    val images = listOf(ImageFactory.create(), ImageFactory.create())

    fun create() = Video(
        id = id,
        images = images
    )
}
