/*
 * Builds the view model for one mobile featured-carousel card. It picks the card's image shape
 * from the screen orientation and gives its two buttons layout weights. Every collaborator goes
 * straight to EnhancedFeaturedModuleItemViewModel. The class only adds two LiveData values mapped
 * from the inherited cardData, so each new card state recomputes both weights.
 */
package com.ralleria.android.neutron.module.enhanced.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleItemViewModel
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardDataFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCarouselOperations
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.ModuleCardActionError
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageUsageType
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase

/**
 * In landscape the card asks for 16:9 images with the ShowLogo usage type. In portrait it asks for
 * 2:3 images with ShowCenterLogo. Both usage types are converted to the older form the parent
 * constructor takes.
 */
class MobileEnhancedFeaturedModuleItemViewModel(
    universalItem: UniversalItem,
    onFeaturedCardAction: (FeaturedCardAction) -> Unit,
    onModuleCardActionError: (ModuleCardActionError) -> Unit,
    featuredCardActionFactory: FeaturedCardActionFactory,
    updateWatchlistPresenceUseCase: UpdateWatchlistPresenceUseCase,
    observeWatchlistPresenceUseCase: ObserveWatchlistPresenceUseCase,
    featuredCarouselOperations: FeaturedCarouselOperations,
    featuredCardDataFactory: FeaturedCardDataFactory,
    featureFlagValueProvider: FeatureFlagValueProvider,
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    isOrientationLandscape: Boolean,
    dispatcherProvider: CoroutineDispatcherProvider
) : EnhancedFeaturedModuleItemViewModel(
    universalItem,
    if (isOrientationLandscape) AspectRatio.ASPECT_RATIO_16X9 else AspectRatio.ASPECT_RATIO_2X3,
    if (isOrientationLandscape) ImageUsageType.ShowLogo.toOldImageUsageType() else ImageUsageType.ShowCenterLogo.toOldImageUsageType(),
    featureFlagValueProvider,
    updateWatchlistPresenceUseCase,
    observeWatchlistPresenceUseCase,
    featuredCarouselOperations,
    featuredCardActionFactory,
    featuredCardDataFactory,
    authCheckInfoSharedStatePublisher,
    onFeaturedCardAction,
    onModuleCardActionError,
    dispatcherProvider
) {
    /**
     * Only a CTA with empty text, whose button is hidden, hides its button or widens the other one.
     */
    val weightPrimaryButton: LiveData<Int> = cardData.map {
        // Branch order matters here: a hidden primary button gets 0 even when the secondary is
        // hidden too, so with both hidden both weights are 0.
        when {
            !it.primaryButtonVisible -> BUTTON_WEIGHT_DISAPPEAR
            !it.secondaryButtonVisible -> BUTTON_WEIGHT_BIG
            else -> BUTTON_WEIGHT_NORMAL
        }
    }

    /**
     * This mirrors weightPrimaryButton. With the primary visible and the secondary hidden, the
     * primary gets 2 and the secondary 0, so only the primary holds a nonzero share. With both
     * visible, each gets 1.
     */
    val weightSecondaryButton: LiveData<Int> = cardData.map {
        when {
            !it.secondaryButtonVisible -> BUTTON_WEIGHT_DISAPPEAR
            !it.primaryButtonVisible -> BUTTON_WEIGHT_BIG
            else -> BUTTON_WEIGHT_NORMAL
        }
    }

    /**
     * The weights only matter relative to each other: 0 gives a button no share. The two maps
     * above only ever pair BUTTON_WEIGHT_BIG with BUTTON_WEIGHT_DISAPPEAR, never with
     * BUTTON_WEIGHT_NORMAL.
     */
    companion object {
        private const val BUTTON_WEIGHT_DISAPPEAR = 0
        private const val BUTTON_WEIGHT_NORMAL = 1
        private const val BUTTON_WEIGHT_BIG = 2
    }
}
