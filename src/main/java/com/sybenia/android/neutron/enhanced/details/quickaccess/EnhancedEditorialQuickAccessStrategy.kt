/*
 * Builds the quick-access button for editorial items on the enhanced details page. It reuses the
 * shared editorial strategy and changes only the label and the icon. The label is a fixed string:
 * one for a resumed item and one for every other origin. Unlike the daily-series variant, no date
 * is shown. The nested Factory is injected with the shared dependencies and creates one strategy
 * per item. It passes the item on as a CoreModel, which the constructor turns back into a
 * UniversalItem before handing it to the superclass.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.editorial.EditorialQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.EditorialQuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * No argument is stored here; every value is handed to the base strategy, with the CoreModel
 * converted to a UniversalItem first.
 */
class EnhancedEditorialQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    model: CoreModel,
    getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
) : EditorialQuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    shouldDisplayLockUseCase,
    model.toUniversalItem(),
    getEditorialQuickAccessItemUseCase
) {

    /**
     * Only RESUMED shows the resume label; every other origin shows the watch-now label.
     */
    override fun getContentItemText(origin: EditorialQuickAccessItemData.Origin): IText = when (origin) {
        EditorialQuickAccessItemData.Origin.RESUMED -> Text.of(R.string.enhanced_details_resume)
        else -> Text.of(R.string.enhanced_details_watch_now)
    }

    /**
     * The lock flag is not used here, so locked and unlocked items share an icon; a null icon
     * becomes 0 to keep the Int return non-null.
     */
    override fun getQuickActionIcon(coreModel: UniversalItem, isLocked: Boolean): Int =
        getEnhancedDetailsQuickActionIcon(coreModel) ?: 0

    /**
     * Needs no date formatter, because the editorial labels carry no date.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider,
    ) : QuickAccessStrategy.Factory {
        /**
         * Converts the item to the old CoreModel because the constructor expects one and converts
         * it back itself.
         */
        override fun create(
            model: UniversalItem,
            onButtonClick: (QuickAccessContent) -> Unit
        ): EnhancedEditorialQuickAccessStrategy = EnhancedEditorialQuickAccessStrategy(
            onButtonClick,
            quickAccessReporter,
            playabilityProvider,
            featureFlagValueProvider,
            shouldDisplayLockUseCase,
            model.toOldCoreModel(),
            getEditorialQuickAccessItemUseCase,
        )
    }
}
