/*
 * Builds the enhanced details screen's movie quick-access button from MovieQuickAccessStrategy,
 * overriding only the label and the icon. The label is a fixed resume or play string chosen by the
 * ContinueWatchingType passed in, with no values inserted. The icon comes from
 * getEnhancedDetailsQuickActionIcon, falling back to 0. The nested Factory is the entry point: it
 * converts the incoming UniversalItem to a CoreModel, and the constructor converts that back to a
 * UniversalItem for the superclass.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.movie.MovieQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * The movie is accepted as a CoreModel and passed up as movie.toUniversalItem(); every other
 * argument goes to MovieQuickAccessStrategy unchanged.
 */
class EnhancedMovieQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    movie: CoreModel,
    getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase
) : MovieQuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    shouldDisplayLockUseCase,
    movie.toUniversalItem(),
    getMovieQuickAccessItemUseCase
) {

    /**
     * RESUME shows the resume label; any other ContinueWatchingType value shows the play label, so
     * only an exact RESUME switches the wording.
     */
    override fun getContentItemText(origin: ContinueWatchingType): IText =
        when (origin) {
            ContinueWatchingType.RESUME -> Text.of(R.string.enhanced_details_resume)
            else -> Text.of(R.string.enhanced_details_play)
        }

    /**
     * The icon is decided by the item alone; a null from getEnhancedDetailsQuickActionIcon becomes
     * 0.
     */
    override fun getQuickActionIcon(coreModel: UniversalItem, isLocked: Boolean): Int =
        getEnhancedDetailsQuickActionIcon(coreModel) ?: 0

    /**
     * Holds the reporter, lock check, use case, playability provider and feature flags that every
     * created strategy shares; callers add only the item and the click callback.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {
        /**
         * The item goes through toOldCoreModel here because the constructor expects a CoreModel.
         */
        override fun create(
            model: UniversalItem,
            onButtonClick: (QuickAccessContent) -> Unit
        ): EnhancedMovieQuickAccessStrategy =
            EnhancedMovieQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model.toOldCoreModel(),
                getMovieQuickAccessItemUseCase
            )
    }
}
