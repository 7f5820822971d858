/*
 * Adapts the shared specials quick-access strategy for the enhanced details screen by overriding
 * only the button label and icon. The constructor takes a CoreModel and converts it to a
 * UniversalItem for the superclass. The nested Factory, in turn, receives a UniversalItem and
 * converts it to a CoreModel first, so every model passes through both forms before it reaches the
 * superclass. The Factory holds the injected services and adds the per-screen model and click
 * callback when create is called.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.specials.SpecialsQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.SpecialsEventQuickAccessItemData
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

class EnhancedSpecialsQuickAccessStrategy(
    onButtonClick: (QuickAccessContent) -> Unit,
    quickAccessReporter: QuickAccessReporter,
    playabilityProvider: PlayabilityProvider,
    featureFlagValueProvider: FeatureFlagValueProvider,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    model: CoreModel,
    getSpecialQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase,
) : SpecialsQuickAccessStrategy(
    onButtonClick,
    quickAccessReporter,
    playabilityProvider,
    featureFlagValueProvider,
    shouldDisplayLockUseCase,
    model.toUniversalItem(),
    getSpecialQuickAccessItemEventUseCase
) {
    /**
     * Only a RESUMED origin gets the resume label. Every other origin, including any added to the
     * enum later, falls back to the play label.
     */
    override fun getContentItemText(quickAccessItemData: SpecialsEventQuickAccessItemData): IText {
        return when (quickAccessItemData.origin) {
            SpecialsEventQuickAccessItemData.Origin.RESUMED -> Text.of(R.string.enhanced_details_resume)
            else -> Text.of(R.string.enhanced_details_play)
        }
    }

    /**
     * The icon depends only on coreModel and not on isLocked, so locked content gets the same
     * icon. A null result becomes 0, the value Android reserves for no resource.
     */
    override fun getQuickActionIcon(coreModel: UniversalItem, isLocked: Boolean): Int {
        return getEnhancedDetailsQuickActionIcon(coreModel) ?: 0
    }

    class Factory @Inject constructor(
        private val quickAccessReporter: QuickAccessReporter,
        private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        private val getSpecialQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase,
        private val playabilityProvider: PlayabilityProvider,
        private val featureFlagValueProvider: FeatureFlagValueProvider
    ) : QuickAccessStrategy.Factory {
        /**
         * Declares the concrete return type so callers can use the enhanced overrides without
         * casting. Each call builds a new strategy bound to the given model and callback.
         */
        override fun create(
            model: UniversalItem,
            onButtonClick: (QuickAccessContent) -> Unit
        ): EnhancedSpecialsQuickAccessStrategy {
            return EnhancedSpecialsQuickAccessStrategy(
                onButtonClick = onButtonClick,
                quickAccessReporter = quickAccessReporter,
                playabilityProvider = playabilityProvider,
                featureFlagValueProvider = featureFlagValueProvider,
                shouldDisplayLockUseCase = shouldDisplayLockUseCase,
                model = model.toOldCoreModel(),
                getSpecialQuickAccessItemEventUseCase = getSpecialQuickAccessItemEventUseCase
            )
        }
    }
}
