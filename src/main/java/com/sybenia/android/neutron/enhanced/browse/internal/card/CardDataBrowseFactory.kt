/*
 * Builds the image URL and title that a browse card shows, from either a CoreModel or a
 * UniversalItem. The CoreModel path handles only SeriesItem, turning it into a home model and then
 * into a card image. Every other model is logged as an error and gets CardData.EMPTY. The
 * UniversalItem path first maps each image to the older image domain and then picks the card image
 * from that list.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.card

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.ItemWithTitle
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject
import timber.log.Timber

class CardDataBrowseFactory @Inject constructor() {
    fun createCardData(coreModel: CoreModel): CardData {
        return when (coreModel) {
            is SeriesItem -> {
                val cardDataImage = coreModel.toHomeModel().toCardDataImage()
                // The safe cast gives an empty title when the series item is not an ItemWithTitle.
                CardData(
                    imageUrl = cardDataImage.imageUrl.toImageUrl(),
                    title = (coreModel as? ItemWithTitle)?.title.orEmpty()
                )
            }
            else -> {
                // An unsupported model does not throw, so the caller gets an empty card and only
                // this log line shows the problem.
                Timber.e("Core model $coreModel not supported")
                CardData.EMPTY
            }
        }
    }

    fun createCardData(universalItem: UniversalItem): CardData {
        // A missing title becomes an empty string, so the card never holds a null title.
        return CardData(
            imageUrl = universalItem.images.map { it.toOldImageDomain() }.toCardDataImage().imageUrl.toImageUrl(),
            title = universalItem.title.orEmpty(),
        )
    }
}
