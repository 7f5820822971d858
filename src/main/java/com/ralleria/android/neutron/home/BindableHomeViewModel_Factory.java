/*
 * Creates BindableHomeViewModel objects for Dagger from eight dependencies: reporting,
 * click-to-navigation mapping, screen module loading, module view model and strategy creation,
 * scroll measurement, watchlist update observation and carousel height. The constructor only
 * stores the providers, and create() is a static wrapper around it. get() resolves all eight
 * providers and passes the results to newInstance, which calls the view model constructor. Nothing
 * is resolved until get() runs, so building the factory builds none of the dependencies.
 */
package com.ralleria.android.neutron.home;

import com.sybenia.android.neutron.enhancedcards.module.ModuleCarouselViewHeightProvider;
import com.sybenia.android.neutron.home.grownups.commons.CardClickActionToNavDirectionMapper;
import com.sybenia.android.neutron.home.grownups.commons.reporting.HomeReporter;
import com.ralleria.android.neutron.module.ModuleViewModelFactory;
import com.ralleria.android.neutron.module.strategy.ModuleStrategyFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler;
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistUpdatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() produces a new view model, and the factory keeps no reference to earlier results. Any
 * sharing of one instance is up to the code that calls get().
 */
public final class BindableHomeViewModel_Factory implements Factory<BindableHomeViewModel> {
  private final Provider<HomeReporter> reporterProvider;

  private final Provider<CardClickActionToNavDirectionMapper> clickActionToNavDirectionMapperProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<ModuleViewModelFactory> moduleViewModelFactoryProvider;

  private final Provider<ModuleStrategyFactory> moduleStrategyFactoryProvider;

  private final Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider;

  private final Provider<ObserveWatchlistUpdatesUseCase> observeWatchlistUpdatesUseCaseProvider;

  /**
   * This field is a javax.inject Provider of ModuleCarouselViewHeightProvider. Its get() yields
   * that height provider object, which is then passed to the view model as-is.
   */
  private final Provider<ModuleCarouselViewHeightProvider> moduleCarouselViewHeightProvider;

  /**
   * Values are passed to newInstance and then to the view model constructor by position. Adding or
   * removing a dependency means changing the field, this constructor, create, get and newInstance
   * together.
   */
  public BindableHomeViewModel_Factory(Provider<HomeReporter> reporterProvider,
      Provider<CardClickActionToNavDirectionMapper> clickActionToNavDirectionMapperProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<ModuleViewModelFactory> moduleViewModelFactoryProvider,
      Provider<ModuleStrategyFactory> moduleStrategyFactoryProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider,
      Provider<ObserveWatchlistUpdatesUseCase> observeWatchlistUpdatesUseCaseProvider,
      Provider<ModuleCarouselViewHeightProvider> moduleCarouselViewHeightProvider) {
    this.reporterProvider = reporterProvider;
    this.clickActionToNavDirectionMapperProvider = clickActionToNavDirectionMapperProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.moduleViewModelFactoryProvider = moduleViewModelFactoryProvider;
    this.moduleStrategyFactoryProvider = moduleStrategyFactoryProvider;
    this.homeScreenScrollMeasurementDataHandlerProvider = homeScreenScrollMeasurementDataHandlerProvider;
    this.observeWatchlistUpdatesUseCaseProvider = observeWatchlistUpdatesUseCaseProvider;
    this.moduleCarouselViewHeightProvider = moduleCarouselViewHeightProvider;
  }

  @Override
  public BindableHomeViewModel get() {
    // Each provider is resolved once per call, in the order the view model constructor declares
    // its parameters. If any dependency throws while being built, the exception leaves from here
    // and no view model is created.
    return newInstance(reporterProvider.get(), clickActionToNavDirectionMapperProvider.get(), getScreenModulesUseCaseProvider.get(), moduleViewModelFactoryProvider.get(), moduleStrategyFactoryProvider.get(), homeScreenScrollMeasurementDataHandlerProvider.get(), observeWatchlistUpdatesUseCaseProvider.get(), moduleCarouselViewHeightProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so calling it during graph setup builds
   * no dependency.
   */
  public static BindableHomeViewModel_Factory create(Provider<HomeReporter> reporterProvider,
      Provider<CardClickActionToNavDirectionMapper> clickActionToNavDirectionMapperProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<ModuleViewModelFactory> moduleViewModelFactoryProvider,
      Provider<ModuleStrategyFactory> moduleStrategyFactoryProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider,
      Provider<ObserveWatchlistUpdatesUseCase> observeWatchlistUpdatesUseCaseProvider,
      Provider<ModuleCarouselViewHeightProvider> moduleCarouselViewHeightProvider) {
    return new BindableHomeViewModel_Factory(reporterProvider, clickActionToNavDirectionMapperProvider, getScreenModulesUseCaseProvider, moduleViewModelFactoryProvider, moduleStrategyFactoryProvider, homeScreenScrollMeasurementDataHandlerProvider, observeWatchlistUpdatesUseCaseProvider, moduleCarouselViewHeightProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers.
   * No checks are made, so null arguments reach the BindableHomeViewModel constructor unchanged.
   */
  public static BindableHomeViewModel newInstance(HomeReporter reporter,
      CardClickActionToNavDirectionMapper clickActionToNavDirectionMapper,
      GetScreenModulesUseCase getScreenModulesUseCase,
      ModuleViewModelFactory moduleViewModelFactory,
      ModuleStrategyFactory moduleStrategyFactory,
      HomeScreenScrollMeasurementDataHandler homeScreenScrollMeasurementDataHandler,
      ObserveWatchlistUpdatesUseCase observeWatchlistUpdatesUseCase,
      ModuleCarouselViewHeightProvider moduleCarouselViewHeightProvider) {
    return new BindableHomeViewModel(reporter, clickActionToNavDirectionMapper, getScreenModulesUseCase, moduleViewModelFactory, moduleStrategyFactory, homeScreenScrollMeasurementDataHandler, observeWatchlistUpdatesUseCase, moduleCarouselViewHeightProvider);
  }
}
