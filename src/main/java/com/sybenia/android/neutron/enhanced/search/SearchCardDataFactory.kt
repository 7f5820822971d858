/*
 * Builds the CardData shown for a search result from a UniversalItem.
 */
package com.sybenia.android.neutron.enhanced.search

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import javax.inject.Inject

class SearchCardDataFactory @Inject constructor() {

    fun createCard(universalItem: UniversalItem): CardData {
        return when (universalItem) {
            // The EMPTY item is matched by equality and gets the empty card. Other items have
            // their images converted to the older image model before the card image is picked, and
            // a null title becomes an empty string.
            UniversalItem.EMPTY -> CardData.EMPTY
            else -> CardData(
                imageUrl =
                universalItem
                    .images
                    .map { it.toOldImageDomain() }
                    .toCardDataImage()
                    .imageUrl.toImageUrl(),
                title = universalItem.title ?: ""
            )
        }
    }
}
