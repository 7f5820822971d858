/*
 * Supplies the card and click handling for one extra item in a details page list. The card is
 * built once at construction from coreModel alone, with no progress and no subscriptions, so its
 * value never changes afterwards. A click passes the item, its position, the display image mgid
 * and the column count to the supplied callback.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsExtrasFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.playplex.main.model.CoreModel

internal class ExtrasPageItemViewModel(
    val coreModel: CoreModel,
    private val index: Int,
    private val cardDataDetailsExtrasFactory: CardDataDetailsExtrasFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val onItemClicked: ((CardClickedItemData) -> Unit),
) : EnhancedPageItemViewModel {

    override val cardData: NonNullMutableLiveData<CardData> = createCardData().mutableLiveData()

    /**
     * The image mgid is null when the provider finds no display image for coreModel.
     */
    override fun onClicked(columnCount: Int) {
        onItemClicked.invoke(
            CardClickedItemData(coreModel, index, cardDataDetailsImageProvider.provideDisplayImage(coreModel)?.mgid, columnCount)
        )
    }

    private fun createCardData() =
        cardDataDetailsExtrasFactory.createCardData(coreModel = coreModel)
}
