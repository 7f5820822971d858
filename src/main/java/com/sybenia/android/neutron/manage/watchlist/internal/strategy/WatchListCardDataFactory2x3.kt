/*
 * Stateless factory that builds CardData by converting the item's images to the older image model,
 * choosing the one closest to the 2x3 aspect ratio, and pairing that URL with the item title.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.strategy

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain

internal object WatchListCardDataFactory2x3 : WatchListCardDataFactory {
    /**
     * A missing match or a null url falls back through orEmpty before toImageUrl, so the chain
     * never fails on absent images.
     */
    override fun createCardData(item: UniversalItem) = CardData(
        imageUrl = item.images
            .map { it.toOldImageDomain() }
            .findClosestMatchTo(AspectRatio.ASPECT_RATIO_2X3)
            ?.url
            .orEmpty()
            .toImageUrl(),
        title = item.title,
    )
}
