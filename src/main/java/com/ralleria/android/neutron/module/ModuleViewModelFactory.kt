/*
 * Builds the view model that backs one home-screen module row, choosing its kind from the grid
 * flag, the module's template type and its display type. Each call to create first asks the
 * strategy factory for a strategy and wraps it in an item mapper, then walks a fixed chain of
 * checks where the first match wins. Every branch gets its own new binder, while the recycled view
 * pool, paged source factory and scroll measurement handler injected here are passed to every view
 * model that takes them. The card, navigation, error and missing-items callbacks from the caller
 * are handed through so the view models can report back.
 */
package com.ralleria.android.neutron.module

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleViewModelDelegateFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.ModuleCardActionError
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleModuleViewModelDelegateFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleModuleViewModelDelegateFactory
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.databinding.recyclerview.RefreshableRecyclerViewAdapter
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemAdapterItemFactory
import com.ralleria.android.neutron.module.enhanced.featured.MobileEnhancedFeaturedModuleViewModel
import com.ralleria.android.neutron.module.enhanced.regular.EnhancedModuleItemAdapterItemFactory
import com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel
import com.ralleria.android.neutron.module.enhanced.spotlight.multiple.MobileSpotlightMultipleModuleViewModel
import com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleItemAdapterItemFactory
import com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleViewModel
import com.ralleria.android.neutron.module.items.ModuleItemFactory
import com.ralleria.android.neutron.module.strategy.ModuleStrategy
import com.ralleria.android.neutron.module.strategy.ModuleStrategyFactory
import com.ralleria.android.neutron.module.strategy.SpotlightModuleSize
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.DisplayType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.isSpotlightMultiple
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class ModuleViewModelFactory @Inject constructor(
    private val pagedItemsSourceFactory: HomePagedItemsSourceFactory,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val moduleItemFactory: ModuleItemFactory,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val strategyFactory: ModuleStrategyFactory,
    private val enhancedModuleItemAdapterItemFactory: EnhancedModuleItemAdapterItemFactory,
    private val enhancedFeaturedModuleItemAdapterItemFactory: EnhancedFeaturedModuleItemAdapterItemFactory,
    private val spotlightSingleModuleItemAdapterItemFactory: SpotlightSingleModuleItemAdapterItemFactory,
    private val spotlightMultipleDelegateFactory: SpotlightMultipleModuleViewModelDelegateFactory,
    private val enhancedFeaturedDelegateFactory: EnhancedFeaturedModuleViewModelDelegateFactory,
    private val spotlightSingleDelegateFactory: SpotlightSingleModuleViewModelDelegateFactory,
    private val spotlightModuleSize: SpotlightModuleSize,
    private val homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler,
) {

    /**
     * Compares adapter items only by equality and ignores both Int arguments, so an item counts as
     * unchanged exactly when equals says so.
     */
    private val areContentsTheSame: (BindableAdapterItem, BindableAdapterItem, Int, Int) -> Boolean =
        { oldItem, newItem, _, _ -> oldItem == newItem }

    /**
     * onNavDirection and onModuleCardActionError default to no-ops; the error callback is used
     * only by the feature carousel branch and the nav callback only by the spotlight and feature
     * carousel branches.
     */
    fun create(
        module: Module,
        displayAsGrid: Boolean,
        onCardAction: (ContentClickAction) -> Unit,
        onNavDirection: (HomeNavDirection) -> Unit = {},
        onModuleCardActionError: (ModuleCardActionError) -> Unit = {},
        onModuleItemsNotReceived: (MissingModuleItemsData) -> Unit,
    ): ModuleViewModel {
        // The strategy and mapper are built for every module, though only the grid and simple row
        // branches below take the mapper.
        val strategy = strategyFactory.create(module, displayAsGrid)
        val itemMapper = itemMapper(module, strategy, onCardAction)

        // The grid flag is checked before template and display type, so a spotlight or carousel
        // module shown as a grid still gets a plain ModuleViewModel.
        return if (displayAsGrid) {
            ModuleViewModel(
                module,
                binder(),
                pagedItemsSourceFactory,
                itemMapper,
                onModuleItemsNotReceived,
                homeScreenScrollMeasurementDataHandler,
            )
        } else if (module.templateType == TemplateType.SPOTLIGHT_SINGLE) {
            // Matches only the single spotlight template; the multiple spotlight templates fall to
            // the next check via isSpotlightMultiple.
            SpotlightSingleModuleViewModel(
                module,
                binder(),
                pagedItemsSourceFactory,
                onModuleItemsNotReceived,
                spotlightSingleModuleItemAdapterItemFactory,
                spotlightSingleDelegateFactory.create(module, onNavDirection),
                homeScreenScrollMeasurementDataHandler
            )
        } else if (isSpotlightMultiple(module.templateType)) {
            // Needs the shared recycled view pool and spotlight size, and maps items with the
            // enhanced adapter item factory rather than the strategy-based mapper.
            MobileSpotlightMultipleModuleViewModel(
                module,
                binder(),
                recycledViewPool,
                pagedItemsSourceFactory,
                onModuleItemsNotReceived,
                onCardAction,
                enhancedModuleItemAdapterItemFactory,
                spotlightModuleSize,
                homeScreenScrollMeasurementDataHandler,
                spotlightMultipleDelegateFactory.create(module, onNavDirection)
            )
        } else if (module.displayType == DisplayType.FEATURE_CAROUSEL) {
            // Reached only for modules that are not grid and not spotlight; its binder uses the
            // same equality comparison and plain adapter as binder().
            MobileEnhancedFeaturedModuleViewModel(
                module,
                BindingRecyclerViewBinder<BindableAdapterItem>(areContentsTheSame = areContentsTheSame) { builder ->
                    BindingRecyclerViewAdapter(builder)
                },
                pagedItemsSourceFactory,
                onModuleItemsNotReceived,
                enhancedFeaturedModuleItemAdapterItemFactory,
                homeScreenScrollMeasurementDataHandler,
                enhancedFeaturedDelegateFactory.create(module, onNavDirection, onModuleCardActionError)
            )
        } else if (module.displayType == DisplayType.BASIC_CAROUSEL) {
            // The page size is read from the configuration holder once, at creation, and passed as
            // a plain Int, so this view model keeps that value.
            MobileEnhancedModuleViewModel(
                module,
                appConfigurationHolder.get().pageSize,
                binder(),
                recycledViewPool,
                pagedItemsSourceFactory,
                onSeeAllClick(onCardAction),
                onModuleItemsNotReceived,
                onCardAction,
                enhancedModuleItemAdapterItemFactory,
                homeScreenScrollMeasurementDataHandler
            )
        } else {
            // Fallback for every module not matched above, including display types other than the
            // two carousels.
            SimpleRowModuleViewModel(
                module,
                appConfigurationHolder.get().pageSize,
                // Simple rows refresh their items with the same content comparison as the binder
                BindingRecyclerViewBinder<BindableAdapterItem>(areContentsTheSame = areContentsTheSame) { builder ->
                    RefreshableRecyclerViewAdapter(builder, areContentsTheSame)
                },
                recycledViewPool,
                pagedItemsSourceFactory,
                itemMapper,
                onSeeAllClick(onCardAction),
                onModuleItemsNotReceived,
                homeScreenScrollMeasurementDataHandler
            )
        }
    }

    /**
     * A see-all tap is passed on as a ClickSeeAll card action carrying the module and the tapped
     * position.
     */
    private fun onSeeAllClick(onCardAction: (ContentClickAction) -> Unit): (Module, Int) -> Unit =
        { module, position -> onCardAction(ContentClickAction.ClickSeeAll(module, position)) }

    /**
     * Returns a new binder on each call, so no two view models built here share one.
     */
    private fun binder(): BindingRecyclerViewBinder<BindableAdapterItem> =
        BindingRecyclerViewBinder(areContentsTheSame = areContentsTheSame) { builder ->
            BindingRecyclerViewAdapter(builder)
        }

    /**
     * Produces the list mapper for grid and simple row view models, turning domain items into
     * adapter items with the module's strategy.
     */
    private fun itemMapper(
        module: Module,
        moduleStrategy: ModuleStrategy,
        onCardAction: (ContentClickAction) -> Unit
    ): (List<UniversalItem>) -> List<BindableAdapterItem> {
        // One mapper is built per module and reused for every list the returned function is given.
        val mapper = ModuleItemMapper(module, moduleItemFactory, moduleStrategy)
        // Maps item by item in order, so a list of 3 universal items yields 3 adapter items at the
        // same positions, each wired to onCardAction.
        return { items -> items.map { item -> mapper.map(item, onCardAction) } }
    }
}
