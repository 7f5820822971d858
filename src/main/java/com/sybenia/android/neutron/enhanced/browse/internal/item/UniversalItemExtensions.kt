/*
 * Finds the mgid of the item image whose URL equals the card's original image URL, or returns null
 * when no image matches.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.item

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

fun UniversalItem.getImageMgidFor(cardData: CardData): String? {
    return images.firstOrNull { it.url == cardData.imageUrl?.originalImageUrl }?.mgid
}
