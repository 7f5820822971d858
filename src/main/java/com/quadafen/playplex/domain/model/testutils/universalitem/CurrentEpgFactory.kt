/*
 * Builds a CurrentEpg for tests whose start and end both come from CurrentEpgTimeFactory, so they
 * carry the same date string and timestamp of 1000, plus two ImageFactory images.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.CurrentEpg
import com.quadafen.playplex.domain.model.universalitem.CurrentEpgTime
import com.quadafen.playplex.domain.model.universalitem.Image

object CurrentEpgFactory {
    val start: CurrentEpgTime = CurrentEpgTimeFactory.create()
    val end: CurrentEpgTime = CurrentEpgTimeFactory.create()
    val title: String? = "testCurrentEpgTitle"
    val images: List<Image> = listOf(ImageFactory.create(), ImageFactory.create())

    fun create() = CurrentEpg(start, end, title, images)
}
