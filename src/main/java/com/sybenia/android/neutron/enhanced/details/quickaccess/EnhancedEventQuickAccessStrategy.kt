/*
 * Builds the enhanced details screen's event quick-access button on top of
 * EventQuickAccessStrategy, overriding only its label and icon. The label is a fixed string chosen
 * by the EventQuickAccessItemData.Origin it is given. Unlike the episode variant, it inserts no
 * numbers into the label. The icon comes from getEnhancedDetailsQuickActionIcon. The nested
 * Factory keeps the injected dependencies and, on each call, converts the UniversalItem to a
 * CoreModel, which the constructor converts back for the superclass.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.event.EventQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.EventQuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * Forwards every argument to EventQuickAccessStrategy unchanged except the item, which it passes
 * as model.toUniversalItem().
 */
class EnhancedEventQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    model: CoreModel,
    getEventQuickAccessItemUseCase: GetEventQuickAccessItemUseCase
) : EventQuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    shouldDisplayLockUseCase,
    model.toUniversalItem(),
    getEventQuickAccessItemUseCase
) {

    /**
     * RESUMED yields the resume label; every other Origin value yields the watch-now label, so a
     * new Origin value shows watch-now unless a branch is added here.
     */
    override fun getContentItemText(origin: EventQuickAccessItemData.Origin): IText =
        when (origin) {
            EventQuickAccessItemData.Origin.RESUMED -> Text.of(R.string.enhanced_details_resume)
            else -> Text.of(R.string.enhanced_details_watch_now)
        }

    /**
     * The icon comes from the item alone, with 0 returned when getEnhancedDetailsQuickActionIcon
     * gives null.
     */
    override fun getQuickActionIcon(
        coreModel: UniversalItem,
        isLocked: Boolean
    ): Int = getEnhancedDetailsQuickActionIcon(coreModel) ?: 0

    /**
     * Holds the dependencies shared by all strategies it creates; unlike the episode factory, it
     * needs no subtitle creator.
     */
    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getEventQuickAccessItemUseCase: GetEventQuickAccessItemUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {
        override fun create(
            model: UniversalItem,
            onButtonClick: (QuickAccessContent) -> Unit
        ): EnhancedEventQuickAccessStrategy {
            // toOldCoreModel is needed because the constructor takes a CoreModel, not the
            // UniversalItem that create receives.
            return EnhancedEventQuickAccessStrategy(
                onButtonClick,
                quickAccessReporter,
                playabilityProvider,
                featureFlagValueProvider,
                shouldDisplayLockUseCase,
                model.toOldCoreModel(),
                getEventQuickAccessItemUseCase
            )
        }
    }
}
