/*
 * Turns a CoreModel into the CardData for an extras entry. Only Clip is mapped, and it gets an
 * image URL, its title and tertiary data from ExtrasTertiaryDataBuilder. No description, labels or
 * progress are set. Any other model type is logged and yields a default CardData.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.tertiary.data.ExtrasTertiaryDataBuilder
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.main.model.CoreModel
import timber.log.Timber
import javax.inject.Inject

class CardDataDetailsExtrasFactory @Inject constructor() {

    fun createCardData(coreModel: CoreModel): CardData =
        when (coreModel) {
            is Clip -> {
                CardData(
                    imageUrl = coreModel.toHomeModel()
                        .toCardDataImage().imageUrl.toImageUrl(),
                    title = coreModel.title,
                    tertiaryData = coreModel.getTertiaryData(),
                )
            }
            else -> {
                Timber.e("Core model $coreModel not supported")
                CardData()
            }
        }


    /**
     * A new ExtrasTertiaryDataBuilder is created for each card, so no builder state is shared
     * between calls.
     */
    private fun Clip.getTertiaryData(): List<TertiaryData> =
        ExtrasTertiaryDataBuilder().build(this)

}
