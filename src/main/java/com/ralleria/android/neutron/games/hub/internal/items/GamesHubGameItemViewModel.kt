/*
 * Wraps one game for a grid cell. It builds its card data once, at construction, and passes each
 * click on to the given callback along with the cell's row and column.
 */
package com.ralleria.android.neutron.games.hub.internal.items

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.ralleria.android.neutron.games.hub.internal.getTileImage
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

internal data class GamesHubGameItemViewModel(
    private val gameModel: UniversalItem,
    private val onGameClicked: (UniversalItem, GridPosition) -> Unit
) {

    val cardData: CardData = gameModel.toCardData()

    fun onClicked(row: Int, column: Int) {
        onGameClicked(gameModel, GridPosition(row, column))
    }

    private fun UniversalItem.toCardData(): CardData {
        // If there is no tile image or no URL, imageUrl is null instead of the call failing.
        val tileImage = this.images.getTileImage()
        return CardData(
            imageUrl = tileImage?.url?.toImageUrl(),
            title = this.title
        )
    }

}
