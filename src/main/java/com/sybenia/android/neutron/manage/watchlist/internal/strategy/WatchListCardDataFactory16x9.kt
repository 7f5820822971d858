/*
 * Stateless factory that turns a UniversalItem into CardData, returning CardData.EMPTY for the
 * empty item and otherwise deriving one image URL from the item's images, paired with its title.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.strategy

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain

internal object WatchListCardDataFactory16x9 : WatchListCardDataFactory {
    override fun createCardData(item: UniversalItem) =
        if (item == UniversalItem.EMPTY) {
            CardData.EMPTY
        } else {
            CardData(
                imageUrl = item.images
                    .map { it.toOldImageDomain() }
                    .toCardDataImage()
                    .imageUrl
                    .toImageUrl(),

                title = item.title,
            )
        }
}
