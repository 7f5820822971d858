/*
 * Turns a CoreModel into the CardData shown for a collection item on the details page. Only
 * Episode, SeriesItem and Clip are mapped. The image URL goes through toHomeModel, toCardDataImage
 * and toImageUrl, and the title and description come from the generic getTitle and getDescription
 * helpers. Tertiary data comes from a fresh CollectionItemTertiaryDataBuilder, and a sign-in label
 * is added when the injected PlayabilityProvider reports the item as blocked. Any other model type
 * is logged and yields a default CardData.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelStyle
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.tertiary.data.CollectionItemTertiaryDataBuilder
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.domain.model.ItemWithTitle
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getDescription
import com.quadafen.playplex.main.model.getTitle
import timber.log.Timber
import javax.inject.Inject

/**
 * The injected PlayabilityProvider is read only by getTopLabelData, once for each card built.
 */
class CardDataDetailsCollectionFactory @Inject constructor(
    private val playabilityProvider: PlayabilityProvider,
) {

    /**
     * progressPercentage is copied unchanged into progressPercent, so a null stays null.
     */
    fun createCardData(coreModel: CoreModel, progressPercentage: Int?): CardData =
        when (coreModel) {
            is Episode, is SeriesItem, is Clip -> {
                // The hard cast to ItemWithTertiaryData assumes all three accepted types implement
                // it. A type added to the branch without it throws here. contentDescription falls back
                // to "" for items without a title.
                CardData(
                    imageUrl = coreModel.toHomeModel()
                        .toCardDataImage().imageUrl.toImageUrl(),
                    title = coreModel.getTitle(),
                    description = coreModel.getDescription(),
                    topLabelData = getTopLabelData(coreModel),
                    progressPercent = progressPercentage,
                    contentDescription = (coreModel as? ItemWithTitle)?.title ?: "",
                    tertiaryData = CollectionItemTertiaryDataBuilder().build(coreModel as ItemWithTertiaryData)
                )
            }
            else -> {
                // An unsupported type is logged as an error instead of thrown, so callers still
                // get a card for every input.
                Timber.e("Core model $coreModel not supported")
                // The result relies entirely on CardData's default constructor values.
                CardData()
            }
        }

    /**
     * The list holds at most one label: the lock-icon sign-in label when playback is blocked,
     * otherwise it is empty. takeIf returns null when the item is not blocked, and listOfNotNull
     * drops that null.
     */
    private fun getTopLabelData(coreModel: CoreModel): List<LabelData> = listOfNotNull(
        LabelData(
            text = Text.of(R.string.enhanced_details_sign_in),
            icon = R.drawable.enhanced_details_ic_lock,
            style = LabelStyle.IMAGE
        ).takeIf { playabilityProvider.isBlockedFromPlayback(coreModel.toUniversalItem()) }
    )

}
