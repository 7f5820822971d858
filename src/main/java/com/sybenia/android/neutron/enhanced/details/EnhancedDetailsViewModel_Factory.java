/*
 * Builds EnhancedDetailsViewModel objects for Dagger from ten dependencies, each reached through
 * its own Provider. The constructor, or the static create that wraps it, only stores the providers
 * and calls none of them. Only get pulls one value from every provider and hands all ten to the
 * static newInstance, which invokes the view model's constructor with them in the same fixed
 * order. Each get therefore yields a new view model, while whether the values inside it are shared
 * depends on each provider's own scope. newInstance can also be used directly with ready-made
 * values, bypassing the providers.
 */
package com.sybenia.android.neutron.enhanced.details;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource;
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModelDelegateFactory;
import com.sybenia.android.neutron.enhanced.details.description.EnhancedDetailsDescriptionViewModelDelegate;
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate;
import com.sybenia.android.neutron.enhanced.details.quickaccess.progress.QuickAccessProgressBarViewModel;
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModelDelegate;
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTrailerUseCase;
import com.quadafen.playplex.main.model.CoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedDetailsViewModel_Factory implements Factory<EnhancedDetailsViewModel> {
  /**
   * Providers are held unresolved so that building the factory creates none of the dependencies;
   * the first lookups happen in get.
   */
  private final Provider<QuickAccessProgressBarViewModel> quickAccessProgressBarViewModelProvider;

  private final Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider;

  private final Provider<RestartButtonViewModelDelegate> restartButtonViewModelDelegateProvider;

  /**
   * The CoreModel provider is named modelProvider, and its value goes fourth in every argument
   * list, between the restart-button delegate and the watchlist delegate factory.
   */
  private final Provider<CoreModel> modelProvider;

  /**
   * Yields a WatchlistButtonViewModelDelegateFactory, a factory type rather than a delegate, and
   * newInstance passes it through unchanged.
   */
  private final Provider<WatchlistButtonViewModelDelegateFactory> watchlistButtonViewModelDelegateFactoryProvider;

  private final Provider<GetTrailerUseCase> getTrailerUseCaseProvider;

  /**
   * QuickAccessSource comes from its own provider, separate from the QuickAccessStrategy.Factory
   * provider, and the two values reach the constructor at positions seven and two.
   */
  private final Provider<QuickAccessSource> quickAccessSourceProvider;

  private final Provider<EnhancedDetailsDescriptionViewModelDelegate> enhancedDetailsDescriptionViewModelDelegateProvider;

  private final Provider<TertiaryDataViewModelDelegate> tertiaryDataViewModelDelegateProvider;

  private final Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider;

  /**
   * Stores the ten providers without calling or null-checking them; a null provider only fails
   * later, when get calls it.
   */
  public EnhancedDetailsViewModel_Factory(
      Provider<QuickAccessProgressBarViewModel> quickAccessProgressBarViewModelProvider,
      Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider,
      Provider<RestartButtonViewModelDelegate> restartButtonViewModelDelegateProvider,
      Provider<CoreModel> modelProvider,
      Provider<WatchlistButtonViewModelDelegateFactory> watchlistButtonViewModelDelegateFactoryProvider,
      Provider<GetTrailerUseCase> getTrailerUseCaseProvider,
      Provider<QuickAccessSource> quickAccessSourceProvider,
      Provider<EnhancedDetailsDescriptionViewModelDelegate> enhancedDetailsDescriptionViewModelDelegateProvider,
      Provider<TertiaryDataViewModelDelegate> tertiaryDataViewModelDelegateProvider,
      Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider) {
    this.quickAccessProgressBarViewModelProvider = quickAccessProgressBarViewModelProvider;
    this.quickAccessStrategyFactoryProvider = quickAccessStrategyFactoryProvider;
    this.restartButtonViewModelDelegateProvider = restartButtonViewModelDelegateProvider;
    this.modelProvider = modelProvider;
    this.watchlistButtonViewModelDelegateFactoryProvider = watchlistButtonViewModelDelegateFactoryProvider;
    this.getTrailerUseCaseProvider = getTrailerUseCaseProvider;
    this.quickAccessSourceProvider = quickAccessSourceProvider;
    this.enhancedDetailsDescriptionViewModelDelegateProvider = enhancedDetailsDescriptionViewModelDelegateProvider;
    this.tertiaryDataViewModelDelegateProvider = tertiaryDataViewModelDelegateProvider;
    this.enhancedDetailsReporterProvider = enhancedDetailsReporterProvider;
  }

  @Override
  public EnhancedDetailsViewModel get() {
    // Java evaluates these ten get calls left to right, so dependencies are requested in parameter
    // order. If any provider throws, the remaining providers are not called and no view model is
    // built.
    return newInstance(quickAccessProgressBarViewModelProvider.get(), quickAccessStrategyFactoryProvider.get(), restartButtonViewModelDelegateProvider.get(), modelProvider.get(), watchlistButtonViewModelDelegateFactoryProvider.get(), getTrailerUseCaseProvider.get(), quickAccessSourceProvider.get(), enhancedDetailsDescriptionViewModelDelegateProvider.get(), tertiaryDataViewModelDelegateProvider.get(), enhancedDetailsReporterProvider.get());
  }

  /**
   * Adds nothing beyond the constructor; the arguments pass through in the same order.
   */
  public static EnhancedDetailsViewModel_Factory create(
      Provider<QuickAccessProgressBarViewModel> quickAccessProgressBarViewModelProvider,
      Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider,
      Provider<RestartButtonViewModelDelegate> restartButtonViewModelDelegateProvider,
      Provider<CoreModel> modelProvider,
      Provider<WatchlistButtonViewModelDelegateFactory> watchlistButtonViewModelDelegateFactoryProvider,
      Provider<GetTrailerUseCase> getTrailerUseCaseProvider,
      Provider<QuickAccessSource> quickAccessSourceProvider,
      Provider<EnhancedDetailsDescriptionViewModelDelegate> enhancedDetailsDescriptionViewModelDelegateProvider,
      Provider<TertiaryDataViewModelDelegate> tertiaryDataViewModelDelegateProvider,
      Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider) {
    return new EnhancedDetailsViewModel_Factory(quickAccessProgressBarViewModelProvider, quickAccessStrategyFactoryProvider, restartButtonViewModelDelegateProvider, modelProvider, watchlistButtonViewModelDelegateFactoryProvider, getTrailerUseCaseProvider, quickAccessSourceProvider, enhancedDetailsDescriptionViewModelDelegateProvider, tertiaryDataViewModelDelegateProvider, enhancedDetailsReporterProvider);
  }

  /**
   * Keeps the construction in one place that get and direct callers share, so a change to the view
   * model's constructor only needs matching here.
   */
  public static EnhancedDetailsViewModel newInstance(
      QuickAccessProgressBarViewModel quickAccessProgressBarViewModel,
      QuickAccessStrategy.Factory quickAccessStrategyFactory,
      RestartButtonViewModelDelegate restartButtonViewModelDelegate, CoreModel model,
      WatchlistButtonViewModelDelegateFactory watchlistButtonViewModelDelegateFactory,
      GetTrailerUseCase getTrailerUseCase, QuickAccessSource quickAccessSource,
      EnhancedDetailsDescriptionViewModelDelegate enhancedDetailsDescriptionViewModelDelegate,
      TertiaryDataViewModelDelegate tertiaryDataViewModelDelegate,
      EnhancedDetailsReporter enhancedDetailsReporter) {
    // The values reach the view model's constructor exactly as received, with no null checks or
    // wrapping in this method.
    return new EnhancedDetailsViewModel(quickAccessProgressBarViewModel, quickAccessStrategyFactory, restartButtonViewModelDelegate, model, watchlistButtonViewModelDelegateFactory, getTrailerUseCase, quickAccessSource, enhancedDetailsDescriptionViewModelDelegate, tertiaryDataViewModelDelegate, enhancedDetailsReporter);
  }
}
