/*
 * Wraps one CoreModel as a card item for the "more like this" list. Its CardData is built once
 * through the factory. On a click, it looks up the display image and passes the model, the item's
 * list position, that image's mgid (null when no image is returned) and the column count to the
 * supplied callback.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsMoreLikeThisFactory
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.playplex.main.model.CoreModel

class MoreLikeThisPageItemViewModel(
    val coreModel: CoreModel,
    private val index: Int,
    private val cardDataDetailsMoreLikeThisFactory: CardDataDetailsMoreLikeThisFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val onItemClicked: (CardClickedItemData) -> Unit
) : EnhancedPageItemViewModel {

    /**
     * The factory runs eagerly while the object is constructed, so every item builds its card
     * exactly once.
     */
    override val cardData: NonNullMutableLiveData<CardData> = mutableLiveData(createCardData())

    override fun onClicked(columnCount: Int) {
        val image = cardDataDetailsImageProvider.provideDisplayImage(coreModel)
        onItemClicked(
            CardClickedItemData(
                coreModel,
                index,
                image?.mgid,
                columnCount
            )
        )
    }

    private fun createCardData(): CardData {
        return cardDataDetailsMoreLikeThisFactory.createCardData(coreModel)
    }
}
