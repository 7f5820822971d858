/*
 * Builds a PromoResourceLink fixture from constant fields, which tests can compare against a
 * created link.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.PromoResourceLink
import com.quadafen.playplex.domain.model.universalitem.PromoResourceLinkType

object PromoResourceLinkFactory {
    val type = PromoResourceLinkType.Button
    val url = "testPromoResourceLinkUrl"
    val copy = "testPromoResourceLinkCopy"
    val popup = true
    /**
     * Created once when the object initializes, so every link from create() shares this same image
     * instance.
     */
    val image = ImageFactory.create()

    fun create() = PromoResourceLink(
        type = type,
        url = url,
        copy = copy,
        popup = popup,
        image = image
    )
}
