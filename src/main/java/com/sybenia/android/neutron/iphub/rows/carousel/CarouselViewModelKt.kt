package com.sybenia.android.neutron.iphub.rows.carousel

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.quadafen.playplex.domain.model.images
import com.quadafen.playplex.main.model.CoreModel

/**
 * Returns the mgid of the image whose url matches the original image url of the cardData.
 */
fun CoreModel.getImageMgid(cardData: CardData): String? {
    // Returns null when no image url matches; if several images match, the first one's mgid wins.
    return images.firstOrNull { it.url == cardData.imageUrl?.originalImageUrl }?.mgid
}
