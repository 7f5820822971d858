/*
 * Turns a CoreModel into the CardData for a "more like this" entry. Only SeriesItem is mapped, and
 * it gets just an image URL and a content description. No title, description, labels or tertiary
 * data are shown. Any other model type is logged as an error.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.ItemWithTitle
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import timber.log.Timber
import javax.inject.Inject

class CardDataDetailsMoreLikeThisFactory @Inject constructor() {

    fun createCardData(coreModel: CoreModel): CardData =
        when (coreModel) {
            is SeriesItem -> {
                // Only the image and contentDescription are set. contentDescription is "" when the item
                // has no title.
                CardData(
                    imageUrl = coreModel.toHomeModel()
                        .toCardDataImage().imageUrl.toImageUrl(),
                    contentDescription = (coreModel as? ItemWithTitle)?.title ?: "",
                )
            }
            else -> {
                // An unsupported item is not dropped; it still produces a default CardData, so
                // callers get one card for each input.
                Timber.e("Core model $coreModel not supported")
                CardData()
            }
        }
}
