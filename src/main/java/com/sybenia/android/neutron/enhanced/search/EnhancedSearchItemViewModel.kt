/*
 * Wraps one search result for display, building its card once and passing clicks on any non-empty
 * item to the supplied callback.
 */
package com.sybenia.android.neutron.enhanced.search

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class EnhancedSearchItemViewModel(
    private val model: UniversalItem,
    val onItemClicked: (UniversalItem) -> Unit,
    searchCardDataFactory: SearchCardDataFactory
) {
    val cardData: CardData = searchCardDataFactory.createCard(model)

    fun onItemClick() {
        when (model) {
            UniversalItem.EMPTY -> {
                // Clicking on empty item, do nothing.
            }

            else -> onItemClicked(model)
        }
    }

    fun areContentsTheSame(other: EnhancedSearchItemViewModel): Boolean {
        // Items with equal card data count as unchanged, even if their underlying models differ.
        return cardData == other.cardData
    }
}
