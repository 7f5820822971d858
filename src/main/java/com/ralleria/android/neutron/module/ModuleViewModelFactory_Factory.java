/*
 * Builds ModuleViewModelFactory objects for Dagger from thirteen dependencies, each held as a
 * Provider. The constructor and create only store the Providers, and nothing is resolved until get
 * is called. get asks every Provider for one value and passes all thirteen in a fixed order to
 * newInstance, which calls the ModuleViewModelFactory constructor. Each get therefore yields a new
 * ModuleViewModelFactory, while whether its dependencies are fresh or shared depends on the
 * Providers. newInstance can also be called directly with ready-made values, without any
 * Providers.
 */
package com.ralleria.android.neutron.module;

import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleViewModelDelegateFactory;
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleModuleViewModelDelegateFactory;
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleModuleViewModelDelegateFactory;
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemAdapterItemFactory;
import com.ralleria.android.neutron.module.enhanced.regular.EnhancedModuleItemAdapterItemFactory;
import com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleItemAdapterItemFactory;
import com.ralleria.android.neutron.module.items.ModuleItemFactory;
import com.ralleria.android.neutron.module.strategy.ModuleStrategyFactory;
import com.ralleria.android.neutron.module.strategy.SpotlightModuleSize;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleViewModelFactory_Factory implements Factory<ModuleViewModelFactory> {
  /**
   * Field order matches the parameter order of the constructor, create and newInstance. Keeping
   * all four in step lets a reader map each argument position to its dependency.
   */
  private final Provider<HomePagedItemsSourceFactory> pagedItemsSourceFactoryProvider;

  /**
   * The generic type argument is part of the Dagger binding key, so this Provider must be bound
   * for ReferenceHolder<AppConfiguration> specifically; a holder of another type does not satisfy
   * it.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<ModuleItemFactory> moduleItemFactoryProvider;

  /**
   * RecyclerViews that are given the same RecycledViewPool can reuse one another's item views.
   * This Provider decides which pool the built factory receives on each get.
   */
  private final Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider;

  private final Provider<ModuleStrategyFactory> strategyFactoryProvider;

  /**
   * The three adapter item factories are distinct types held in separate Providers, so Dagger
   * resolves each one on its own and none can stand in for another.
   */
  private final Provider<EnhancedModuleItemAdapterItemFactory> enhancedModuleItemAdapterItemFactoryProvider;

  private final Provider<EnhancedFeaturedModuleItemAdapterItemFactory> enhancedFeaturedModuleItemAdapterItemFactoryProvider;

  private final Provider<SpotlightSingleModuleItemAdapterItemFactory> spotlightSingleModuleItemAdapterItemFactoryProvider;

  private final Provider<SpotlightMultipleModuleViewModelDelegateFactory> spotlightMultipleDelegateFactoryProvider;

  private final Provider<EnhancedFeaturedModuleViewModelDelegateFactory> enhancedFeaturedDelegateFactoryProvider;

  private final Provider<SpotlightSingleModuleViewModelDelegateFactory> spotlightSingleDelegateFactoryProvider;

  /**
   * SpotlightModuleSize arrives as an injected value like the others, so the size the built
   * factory uses is fixed by the binding, not chosen inside this class.
   */
  private final Provider<SpotlightModuleSize> spotlightModuleSizeProvider;

  private final Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider;

  /**
   * Only stores the Providers and calls get on none of them, so no dependency is created, and no
   * Provider side effect runs, until get.
   */
  public ModuleViewModelFactory_Factory(
      Provider<HomePagedItemsSourceFactory> pagedItemsSourceFactoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<ModuleItemFactory> moduleItemFactoryProvider,
      Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider,
      Provider<ModuleStrategyFactory> strategyFactoryProvider,
      Provider<EnhancedModuleItemAdapterItemFactory> enhancedModuleItemAdapterItemFactoryProvider,
      Provider<EnhancedFeaturedModuleItemAdapterItemFactory> enhancedFeaturedModuleItemAdapterItemFactoryProvider,
      Provider<SpotlightSingleModuleItemAdapterItemFactory> spotlightSingleModuleItemAdapterItemFactoryProvider,
      Provider<SpotlightMultipleModuleViewModelDelegateFactory> spotlightMultipleDelegateFactoryProvider,
      Provider<EnhancedFeaturedModuleViewModelDelegateFactory> enhancedFeaturedDelegateFactoryProvider,
      Provider<SpotlightSingleModuleViewModelDelegateFactory> spotlightSingleDelegateFactoryProvider,
      Provider<SpotlightModuleSize> spotlightModuleSizeProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider) {
    this.pagedItemsSourceFactoryProvider = pagedItemsSourceFactoryProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.moduleItemFactoryProvider = moduleItemFactoryProvider;
    this.recycledViewPoolProvider = recycledViewPoolProvider;
    this.strategyFactoryProvider = strategyFactoryProvider;
    this.enhancedModuleItemAdapterItemFactoryProvider = enhancedModuleItemAdapterItemFactoryProvider;
    this.enhancedFeaturedModuleItemAdapterItemFactoryProvider = enhancedFeaturedModuleItemAdapterItemFactoryProvider;
    this.spotlightSingleModuleItemAdapterItemFactoryProvider = spotlightSingleModuleItemAdapterItemFactoryProvider;
    this.spotlightMultipleDelegateFactoryProvider = spotlightMultipleDelegateFactoryProvider;
    this.enhancedFeaturedDelegateFactoryProvider = enhancedFeaturedDelegateFactoryProvider;
    this.spotlightSingleDelegateFactoryProvider = spotlightSingleDelegateFactoryProvider;
    this.spotlightModuleSizeProvider = spotlightModuleSizeProvider;
    this.homeScreenScrollMeasurementDataHandlerProvider = homeScreenScrollMeasurementDataHandlerProvider;
  }

  @Override
  public ModuleViewModelFactory get() {
    // Java evaluates these arguments left to right, so each Provider's get runs exactly once, in
    // parameter order, and any side effects follow that order. A Provider that throws ends the
    // call before any ModuleViewModelFactory is built. The thirteen parameter types of newInstance
    // all differ, so swapping two arguments here fails to compile instead of miswiring silently.
    return newInstance(pagedItemsSourceFactoryProvider.get(), appConfigurationHolderProvider.get(), moduleItemFactoryProvider.get(), recycledViewPoolProvider.get(), strategyFactoryProvider.get(), enhancedModuleItemAdapterItemFactoryProvider.get(), enhancedFeaturedModuleItemAdapterItemFactoryProvider.get(), spotlightSingleModuleItemAdapterItemFactoryProvider.get(), spotlightMultipleDelegateFactoryProvider.get(), enhancedFeaturedDelegateFactoryProvider.get(), spotlightSingleDelegateFactoryProvider.get(), spotlightModuleSizeProvider.get(), homeScreenScrollMeasurementDataHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor: it returns a new wrapper on each call and does not
   * cache one.
   */
  public static ModuleViewModelFactory_Factory create(
      Provider<HomePagedItemsSourceFactory> pagedItemsSourceFactoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<ModuleItemFactory> moduleItemFactoryProvider,
      Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider,
      Provider<ModuleStrategyFactory> strategyFactoryProvider,
      Provider<EnhancedModuleItemAdapterItemFactory> enhancedModuleItemAdapterItemFactoryProvider,
      Provider<EnhancedFeaturedModuleItemAdapterItemFactory> enhancedFeaturedModuleItemAdapterItemFactoryProvider,
      Provider<SpotlightSingleModuleItemAdapterItemFactory> spotlightSingleModuleItemAdapterItemFactoryProvider,
      Provider<SpotlightMultipleModuleViewModelDelegateFactory> spotlightMultipleDelegateFactoryProvider,
      Provider<EnhancedFeaturedModuleViewModelDelegateFactory> enhancedFeaturedDelegateFactoryProvider,
      Provider<SpotlightSingleModuleViewModelDelegateFactory> spotlightSingleDelegateFactoryProvider,
      Provider<SpotlightModuleSize> spotlightModuleSizeProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider) {
    return new ModuleViewModelFactory_Factory(pagedItemsSourceFactoryProvider, appConfigurationHolderProvider, moduleItemFactoryProvider, recycledViewPoolProvider, strategyFactoryProvider, enhancedModuleItemAdapterItemFactoryProvider, enhancedFeaturedModuleItemAdapterItemFactoryProvider, spotlightSingleModuleItemAdapterItemFactoryProvider, spotlightMultipleDelegateFactoryProvider, enhancedFeaturedDelegateFactoryProvider, spotlightSingleDelegateFactoryProvider, spotlightModuleSizeProvider, homeScreenScrollMeasurementDataHandlerProvider);
  }

  /**
   * Takes already-resolved values instead of Providers, so a caller can build a
   * ModuleViewModelFactory without a Dagger graph. No argument is checked, and nulls pass straight
   * through to the constructor.
   */
  public static ModuleViewModelFactory newInstance(
      HomePagedItemsSourceFactory pagedItemsSourceFactory,
      ReferenceHolder<AppConfiguration> appConfigurationHolder, ModuleItemFactory moduleItemFactory,
      RecyclerView.RecycledViewPool recycledViewPool, ModuleStrategyFactory strategyFactory,
      EnhancedModuleItemAdapterItemFactory enhancedModuleItemAdapterItemFactory,
      EnhancedFeaturedModuleItemAdapterItemFactory enhancedFeaturedModuleItemAdapterItemFactory,
      SpotlightSingleModuleItemAdapterItemFactory spotlightSingleModuleItemAdapterItemFactory,
      SpotlightMultipleModuleViewModelDelegateFactory spotlightMultipleDelegateFactory,
      EnhancedFeaturedModuleViewModelDelegateFactory enhancedFeaturedDelegateFactory,
      SpotlightSingleModuleViewModelDelegateFactory spotlightSingleDelegateFactory,
      SpotlightModuleSize spotlightModuleSize,
      HomeScreenScrollMeasurementDataHandler homeScreenScrollMeasurementDataHandler) {
    // Returns a new object on every call, with the arguments in the same order as the parameters
    // above.
    return new ModuleViewModelFactory(pagedItemsSourceFactory, appConfigurationHolder, moduleItemFactory, recycledViewPool, strategyFactory, enhancedModuleItemAdapterItemFactory, enhancedFeaturedModuleItemAdapterItemFactory, spotlightSingleModuleItemAdapterItemFactory, spotlightMultipleDelegateFactory, enhancedFeaturedDelegateFactory, spotlightSingleDelegateFactory, spotlightModuleSize, homeScreenScrollMeasurementDataHandler);
  }
}
