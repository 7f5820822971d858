/*
 * Turns a CoreModel into the CardData for an entry in an episode list. Only Episode is mapped. Its
 * title can be prefixed with the airing order, and its short description is kept only when
 * non-empty. Tertiary data comes from EpisodesTertiaryDataBuilder, with a feature flag deciding
 * whether extra metadata is shown, and a sign-in label is added when PlayabilityProvider reports
 * the episode as blocked. Other types are logged and yield a default CardData.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelStyle
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.tertiary.data.EpisodesTertiaryDataBuilder
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import timber.log.Timber
import javax.inject.Inject

class CardDataDetailsEpisodesFactory @Inject constructor(
    private val playabilityProvider: PlayabilityProvider,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
) {

    /**
     * Unlike the collection factory, this sets no contentDescription. The caller decides through
     * showEpisodeNumber whether titles carry the airing-order prefix.
     */
    fun createCardData(coreModel: CoreModel, progressPercentage: Int?, showEpisodeNumber: Boolean): CardData =
        when (coreModel) {
            is Episode -> {
                // An empty shortDescription becomes a null description, so an empty string never
                // reaches the card.
                CardData(
                    imageUrl = coreModel.toHomeModel()
                        .toCardDataImage().imageUrl.toImageUrl(),
                    title = coreModel.createTitle(showEpisodeNumber),
                    description = coreModel.shortDescription.takeIf { it.isNotEmpty() },
                    topLabelData = getTopLabelData(coreModel),
                    progressPercent = progressPercentage,
                    tertiaryData = coreModel.getTertiaryData()
                )
            }
            else -> {
                // An unsupported type is logged rather than thrown, and a default card is still
                // returned.
                Timber.e("Core model $coreModel not supported")
                CardData()
            }
        }


    /**
     * The feature flag is read on every call, so a changed flag value applies to the next card
     * built. A new builder is created for each card.
     */
    private fun Episode.getTertiaryData(): List<TertiaryData> =
        EpisodesTertiaryDataBuilder().build(
            itemWithTertiaryData = this,
            isAdditionalMetaVisible = featureFlagValueProvider.isEnabled(FeatureFlag.ADDITIONAL_METADATA_ON_CARD_VISIBLE),
        )


    /**
     * For example, with episodeAiringOrder 3 and title "Pilot", the result is "3. Pilot". This
     * branch always produces a non-null string.
     */
    private fun Episode.createTitle(showEpisodeNumber: Boolean): String? =
        if (showEpisodeNumber) {
            "${this.episodeAiringOrder}. ${this.title}"
        } else {
            // Without the prefix, the title is returned as it stands.
            this.title
        }

    /**
     * This follows the same rule as the collection factory: one lock sign-in label when playback
     * is blocked, otherwise an empty list.
     */
    private fun getTopLabelData(coreModel: CoreModel): List<LabelData> = listOfNotNull(
        LabelData(
            text = Text.of(R.string.enhanced_details_sign_in),
            icon = R.drawable.enhanced_details_ic_lock,
            style = LabelStyle.IMAGE
        ).takeIf { playabilityProvider.isBlockedFromPlayback(coreModel.toUniversalItem()) }
    )
}
