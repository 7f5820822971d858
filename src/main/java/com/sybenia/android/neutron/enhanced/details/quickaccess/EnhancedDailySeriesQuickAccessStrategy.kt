/*
 * Builds the quick-access button for daily-series episodes on the enhanced details page. It reuses
 * the shared episodes strategy and overrides only the label text and the icon. The label fills a
 * play or resume string template with the episode's publish date, formatted by
 * DailySeriesDateFormatter. The nested Factory is the injectable entry point: it takes a
 * UniversalItem and turns it into a CoreModel, and the constructor turns it back into a
 * UniversalItem for the superclass.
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
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * Only the date formatter is kept as a property; every other argument is passed straight to the
 * base strategy, with the CoreModel converted to a UniversalItem first.
 */
class EnhancedDailySeriesQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    model: CoreModel,
    episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
    private val dailySeriesDateFormatter: DailySeriesDateFormatter,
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
     * The origin chooses the template and the item's publish date fills its "date" placeholder; an
     * item without a publish date puts an empty string there.
     */
    override fun getContentItemText(data: QuickAccessItemData): IText =
        Text.of(
            getEnhancedDetailsQuickActionTextTemplate(data.origin),
            mapOf("date" to Text.of(getPublishDateText(data.model))),
        )

    /**
     * The lock flag is not used here, so locked and unlocked items get the same icon; a null icon
     * becomes 0 to satisfy the non-null Int return type.
     */
    override fun getQuickActionIcon(coreModel: UniversalItem, isLocked: Boolean): Int =
        getEnhancedDetailsQuickActionIcon(coreModel) ?: 0

    /**
     * Only RESUME picks the resume template; every other origin, including any value added to the
     * enum later, falls back to the play template.
     */
    private fun getEnhancedDetailsQuickActionTextTemplate(origin: ContinueWatchingType): Int =
        when (origin) {
            ContinueWatchingType.RESUME -> R.string.enhanced_details_resume_day_template
            else -> R.string.enhanced_details_play_day_template
        }

    /**
     * Yields an empty string rather than null, so the text map always gets a value.
     */
    private fun getPublishDateText(item: UniversalItem) =
        item.publishDate
            ?.let {
                dailySeriesDateFormatter.format(it)
            } ?: ""

    /**
     * Holds the shared dependencies once, so one injected instance can build a strategy for each
     * item.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
        private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider,
        private val dailySeriesDateFormatter: DailySeriesDateFormatter,
    ) : QuickAccessStrategy.Factory {

        /**
         * Converts the item to the old CoreModel here because the strategy's constructor expects
         * one and converts it back itself.
         */
        override fun create(model: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit): EnhancedDailySeriesQuickAccessStrategy =
            EnhancedDailySeriesQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model.toOldCoreModel(),
                episodeLocalizedSubtitleCreator,
                getEpisodeQuickAccessItemUseCase,
                dailySeriesDateFormatter,
            )
    }
}
