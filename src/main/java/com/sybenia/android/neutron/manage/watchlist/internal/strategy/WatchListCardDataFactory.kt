/*
 * Contract for turning one UniversalItem into the CardData shown on a watchlist card.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.strategy

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface WatchListCardDataFactory {
    fun createCardData(item: UniversalItem): CardData
}
