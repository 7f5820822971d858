/*
 * Stands for one item in a grid of browse items and builds its card data once, at construction. On
 * a click it turns its flat position into a row and column for the given column count. It then
 * reports the item, subcategory and matching image mgid to the callback. Clicks on the EMPTY item
 * are ignored.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.item

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.browse.internal.card.CardDataBrowseFactory
import com.quadafen.playplex.domain.model.BrowseSubCategory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class BrowseSingleItemViewModel(
    private val universalItem: UniversalItem,
    val itemPosition: Int,
    private val itemCategory: BrowseSubCategory,
    private val onItemClickAction: (ClickedBrowseItem) -> Unit,
    cardDataBrowseFactory: CardDataBrowseFactory,
) : BrowseItemViewModel {

    override val id: String = universalItem.id.orEmpty()

    val cardData: CardData = cardDataBrowseFactory.createCardData(universalItem)

    fun onClicked(columnCount: Int) {
        if (universalItem == UniversalItem.EMPTY) return

        // columnCount must be positive; position 7 with 3 columns gives row 2, column 1.
        val row = itemPosition / columnCount
        val column = itemPosition % columnCount

        onItemClickAction.invoke(
            ClickedBrowseItem(
                item = universalItem,
                row = row,
                column = column,
                category = itemCategory,
                imageMgid = universalItem.getImageMgidFor(cardData)
            )
        )
    }

    /**
     * Compares only card data, so two items with the same image URL and title count as unchanged.
     */
    fun areContentsTheSame(other: BrowseSingleItemViewModel) =
        this.cardData == other.cardData
}
