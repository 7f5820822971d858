/*
 * Picks the display image for a details card. It gathers a CoreModel's images and returns the one
 * that findCardImage finds for a 16:9 aspect ratio, or null when none matches.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.ralleria.android.neutron.commons.cards.findCardImage
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class CardDataDetailsImageProvider @Inject constructor() {

    fun provideDisplayImage(coreModel: CoreModel): Image? {
        val images = coreModel.getImages()
        return images.findCardImage(AspectRatio.ASPECT_RATIO_16X9)
    }
}
