/*
 * Builds the enhanced details screen's episode quick-access button by reusing
 * EpisodesQuickAccessStrategy and replacing only its label and icon. The label picks a resume or
 * play string template from the item data's ContinueWatchingType and fills it with the episode and
 * season numbers. The icon comes from getEnhancedDetailsQuickActionIcon. The nested Factory holds
 * the injected dependencies and is the entry point: it receives a UniversalItem and turns it into
 * a CoreModel for the constructor, which turns it back into a UniversalItem for the superclass.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.episodes.EpisodesQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * Takes the item as a CoreModel and hands the superclass model.toUniversalItem(), so an item
 * created through Factory passes through both conversions; every other argument is forwarded
 * unchanged.
 */
class EnhancedEpisodesQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    model: CoreModel,
    episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase
) : EpisodesQuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    shouldDisplayLockUseCase,
    model.toUniversalItem(),
    episodeLocalizedSubtitleCreator,
    getEpisodeQuickAccessItemUseCase
) {

    /**
     * Fills the chosen template's "episodeNumber" and "seasonNumber" entries with the model's
     * airing order and season number as strings; for example, airing order 3 in season 2 supplies
     * "3" and "2". The map keys must match the names the templates use for these values.
     */
    override fun getContentItemText(data: QuickAccessItemData): IText =
        Text.of(
            getEnhancedDetailsQuickActionTextTemplate(data.origin),
            mapOf(
                "episodeNumber" to Text.of(data.model.episodeAiringOrder.toString()),
                "seasonNumber" to Text.of(data.model.seasonNumber.toString())
            )
        )

    /**
     * The icon depends only on the item; when getEnhancedDetailsQuickActionIcon yields null, this
     * returns 0 instead.
     */
    override fun getQuickActionIcon(coreModel: UniversalItem, isLocked: Boolean): Int =
        getEnhancedDetailsQuickActionIcon(coreModel) ?: 0

    /**
     * Only RESUME gets the resume template; every other ContinueWatchingType value falls to the
     * play template.
     */
    private fun getEnhancedDetailsQuickActionTextTemplate(origin: ContinueWatchingType): Int =
        when (origin) {
            ContinueWatchingType.RESUME -> R.string.enhanced_details_resume_template
            else -> R.string.enhanced_details_play_template
        }


    /**
     * Keeps the dependencies shared by every strategy it builds, so each create call needs only
     * the item and the click callback.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
        private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {
        /**
         * Converts the UniversalItem with toOldCoreModel because the constructor takes a
         * CoreModel; the constructor then converts it back for the superclass.
         */
        override fun create(
            model: UniversalItem,
            onButtonClick: (QuickAccessContent) -> Unit
        ): EnhancedEpisodesQuickAccessStrategy =
            EnhancedEpisodesQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model.toOldCoreModel(),
                episodeLocalizedSubtitleCreator,
                getEpisodeQuickAccessItemUseCase
            )
    }
}
