/*
 * Supplies DetailsViewModel instances for Dagger from eleven Providers. They cover config, error
 * drawables, the quick access strategy factory, video session lookup, item tags, a
 * start/stop/destroy lifecycle detector, UI event dispatch, the season selector publisher,
 * reporting, watchlist button delegates and the UniversalItem being shown. Construction or
 * create() only stores the Providers, and nothing is resolved until get(), which asks each
 * Provider once, in constructor-parameter order, and forwards the values to newInstance().
 * newInstance() calls the DetailsViewModel constructor directly, so every get() builds a new view
 * model.
 */
package com.ralleria.android.neutron.details;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.details.common.reporting.DetailsReporter;
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModelDelegateFactory;
import com.sybenia.shared.android.util.lifecycle.OnStartStopDestroyLifecycleDetector;
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher;
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState;
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider;
import com.ralleria.android.neutron.modulesapi.details.DetailsConfig;
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator;
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.GetVideoSessionUseCase;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The same eleven dependencies appear, in the same order, in the fields, the constructor, get(),
 * create() and newInstance(). Adding or removing one means changing all five together, or the
 * calls no longer match.
 */
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<DetailsConfig> detailsConfigProvider;

  private final Provider<ErrorDrawableCreator> errorDrawableCreatorProvider;

  /**
   * This Provider yields a QuickAccessStrategy.Factory, not a strategy; the view model receives
   * the factory itself.
   */
  private final Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider;

  private final Provider<GetVideoSessionUseCase> getVideoSessionUseCaseProvider;

  /**
   * Named for event tags but typed as a Provider of CustomItemTagProvider; get() unwraps it to the
   * one CustomItemTagProvider passed as the fifth argument.
   */
  private final Provider<CustomItemTagProvider> eventTagProvider;

  private final Provider<OnStartStopDestroyLifecycleDetector> onStartStopDestroyLifecycleDetectorProvider;

  private final Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider;

  /**
   * Holds a Provider of the publishing side of SeasonSelectorSharedState. PagesViewModel_Factory
   * takes the same type, and whether both view models get one shared publisher depends on the
   * Provider handed in, not on this class.
   */
  private final Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider;

  private final Provider<DetailsReporter> reporterProvider;

  private final Provider<WatchlistButtonViewModelDelegateFactory> watchlistButtonViewModelDelegateFactoryProvider;

  /**
   * The UniversalItem comes last here, unlike in PagesViewModel_Factory, where it is second; order
   * only matters within each factory's own signatures.
   */
  private final Provider<UniversalItem> universalItemProvider;

  public DetailsViewModel_Factory(Provider<DetailsConfig> detailsConfigProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider,
      Provider<GetVideoSessionUseCase> getVideoSessionUseCaseProvider,
      Provider<CustomItemTagProvider> eventTagProvider,
      Provider<OnStartStopDestroyLifecycleDetector> onStartStopDestroyLifecycleDetectorProvider,
      Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider,
      Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider,
      Provider<DetailsReporter> reporterProvider,
      Provider<WatchlistButtonViewModelDelegateFactory> watchlistButtonViewModelDelegateFactoryProvider,
      Provider<UniversalItem> universalItemProvider) {
    this.detailsConfigProvider = detailsConfigProvider;
    this.errorDrawableCreatorProvider = errorDrawableCreatorProvider;
    this.quickAccessStrategyFactoryProvider = quickAccessStrategyFactoryProvider;
    this.getVideoSessionUseCaseProvider = getVideoSessionUseCaseProvider;
    this.eventTagProvider = eventTagProvider;
    this.onStartStopDestroyLifecycleDetectorProvider = onStartStopDestroyLifecycleDetectorProvider;
    this.detailsUIEventsDispatcherProvider = detailsUIEventsDispatcherProvider;
    this.seasonSelectorSharedStateProvider = seasonSelectorSharedStateProvider;
    this.reporterProvider = reporterProvider;
    this.watchlistButtonViewModelDelegateFactoryProvider = watchlistButtonViewModelDelegateFactoryProvider;
    this.universalItemProvider = universalItemProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Eleven get() calls run left to right on every invocation. If one throws, for example from
    // the tenth Provider, the first nine values have already been fetched but no view model is
    // made.
    return newInstance(detailsConfigProvider.get(), errorDrawableCreatorProvider.get(), quickAccessStrategyFactoryProvider.get(), getVideoSessionUseCaseProvider.get(), eventTagProvider.get(), onStartStopDestroyLifecycleDetectorProvider.get(), detailsUIEventsDispatcherProvider.get(), seasonSelectorSharedStateProvider.get(), reporterProvider.get(), watchlistButtonViewModelDelegateFactoryProvider.get(), universalItemProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<DetailsConfig> detailsConfigProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider,
      Provider<GetVideoSessionUseCase> getVideoSessionUseCaseProvider,
      Provider<CustomItemTagProvider> eventTagProvider,
      Provider<OnStartStopDestroyLifecycleDetector> onStartStopDestroyLifecycleDetectorProvider,
      Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider,
      Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider,
      Provider<DetailsReporter> reporterProvider,
      Provider<WatchlistButtonViewModelDelegateFactory> watchlistButtonViewModelDelegateFactoryProvider,
      Provider<UniversalItem> universalItemProvider) {
    return new DetailsViewModel_Factory(detailsConfigProvider, errorDrawableCreatorProvider, quickAccessStrategyFactoryProvider, getVideoSessionUseCaseProvider, eventTagProvider, onStartStopDestroyLifecycleDetectorProvider, detailsUIEventsDispatcherProvider, seasonSelectorSharedStateProvider, reporterProvider, watchlistButtonViewModelDelegateFactoryProvider, universalItemProvider);
  }

  /**
   * Accepts resolved dependencies directly and forwards them unchanged, with no null checks of its
   * own.
   */
  public static DetailsViewModel newInstance(DetailsConfig detailsConfig,
      ErrorDrawableCreator errorDrawableCreator,
      QuickAccessStrategy.Factory quickAccessStrategyFactory,
      GetVideoSessionUseCase getVideoSessionUseCase, CustomItemTagProvider eventTagProvider,
      OnStartStopDestroyLifecycleDetector onStartStopDestroyLifecycleDetector,
      DetailsUIEventsDispatcher detailsUIEventsDispatcher,
      SeasonSelectorSharedState.Publisher seasonSelectorSharedState, DetailsReporter reporter,
      WatchlistButtonViewModelDelegateFactory watchlistButtonViewModelDelegateFactory,
      UniversalItem universalItem) {
    return new DetailsViewModel(detailsConfig, errorDrawableCreator, quickAccessStrategyFactory, getVideoSessionUseCase, eventTagProvider, onStartStopDestroyLifecycleDetector, detailsUIEventsDispatcher, seasonSelectorSharedState, reporter, watchlistButtonViewModelDelegateFactory, universalItem);
  }
}
