/*
 * Builds the cards of the enhanced featured carousel. For each card, the factory passes its shared
 * use cases and helpers, together with the item and its two callbacks, into a new
 * MobileEnhancedFeaturedModuleItemViewModel. The device orientation is read when the card is made
 * and handed over as a landscape flag. The adapter item ties that view model to its layout and
 * binding variable, and forwards the card's bind and unbind events to it.
 */
package com.ralleria.android.neutron.module.enhanced.featured

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardDataFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCarouselOperations
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.ModuleCardActionError
import com.sybenia.shared.android.device.DeviceConfiguration
import com.sybenia.shared.android.device.DeviceOrientation
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase
import javax.inject.Inject

/**
 * Makes the cards of the featured carousel; landscape devices get the 16:9 art.
 */
class EnhancedFeaturedModuleItemAdapterItemFactory @Inject constructor(
    private val updateWatchlistPresenceUseCase: UpdateWatchlistPresenceUseCase,
    private val observeWatchlistPresenceUseCase: ObserveWatchlistPresenceUseCase,
    private val featuredCarouselOperations: FeaturedCarouselOperations,
    private val featuredCardActionFactory: FeaturedCardActionFactory,
    private val featuredCardDataFactory: FeaturedCardDataFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val deviceConfiguration: DeviceConfiguration,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {
    /**
     * Each call makes a fresh view model. The landscape flag is a plain Boolean taken now, so a
     * card keeps the orientation it was made in; only a newly created card sees a later rotation.
     */
    fun create(
        universalItem: UniversalItem,
        onFeaturedCardAction: (FeaturedCardAction) -> Unit,
        onModuleCardActionError: (ModuleCardActionError) -> Unit,
    ): BindableAdapterItem = EnhancedFeaturedModuleItemAdapterItem(
        MobileEnhancedFeaturedModuleItemViewModel(
            universalItem,
            onFeaturedCardAction,
            onModuleCardActionError,
            featuredCardActionFactory,
            updateWatchlistPresenceUseCase,
            observeWatchlistPresenceUseCase,
            featuredCarouselOperations,
            featuredCardDataFactory,
            featureFlagValueProvider,
            authCheckInfoSharedStatePublisher,
            deviceConfiguration.orientation == DeviceOrientation.LANDSCAPE,
            dispatcherProvider
        )
    )
}

/**
 * One card of the featured carousel, bound as viewModel in enhanced_featured_module_item.
 */
class EnhancedFeaturedModuleItemAdapterItem(
    override val bindableItem: MobileEnhancedFeaturedModuleItemViewModel
) : BindableAdapterItem {
    /**
     * The layout inflated for every featured card.
     */
    override val layoutId: Int = R.layout.enhanced_featured_module_item
    /**
     * The view model is set into the layout's viewModel variable.
     */
    override val bindingId: Int = BR.viewModel

    /**
     * The adapter position is not used; binding only tells the view model that its card has been
     * bound.
     */
    override fun onBound(adapterPosition: Int) {
        bindableItem.onBound()
    }

    /**
     * Every unbind is forwarded, pairing each earlier onBound call with its end.
     */
    override fun onUnBound(adapterPosition: Int) {
        bindableItem.onUnbound()
    }
}
