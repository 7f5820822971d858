/*
 * Wraps one watchlist item for a grid cell. The title, card data and checkbox flags are computed
 * once, at construction, from the item and its CheckboxState. Clicks go back to the owner through
 * onItemClicked.
 */
package com.sybenia.android.neutron.manage.watchlist.internal

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.manage.watchlist.internal.strategy.WatchListCardDataFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class ManageWatchlistItemViewModel(
    val item: UniversalItem,
    val checkboxState: CheckboxState,
    val watchListCardDataFactory: WatchListCardDataFactory,
    val onItemClicked: (item: UniversalItem, checkboxState: CheckboxState, columnCount: Int) -> Unit,
) {
    val title: String = item.title.orEmpty()
    val cardData: CardData = watchListCardDataFactory.createCardData(item)

    val isCheckable: Boolean = checkboxState != CheckboxState.HIDDEN

    val isChecked: Boolean = checkboxState == CheckboxState.CHECKED

    /**
     * Clicks on the UniversalItem.EMPTY placeholder are ignored. columnCount comes from the view
     * so the owner can work out the item's row and column.
     */
    fun onClicked(columnCount: Int) {
        if (item != UniversalItem.EMPTY) {
            onItemClicked(item, checkboxState, columnCount)
        }
    }
}
