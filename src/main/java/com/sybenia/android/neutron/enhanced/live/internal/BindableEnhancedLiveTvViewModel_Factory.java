/*
 * Builds BindableEnhancedLiveTvViewModel from six injected dependencies: paged list creation,
 * screen module loading, item view model creation, background, adapter item creation, and
 * reporting. get resolves every provider and passes the results to newInstance, which calls the
 * constructor in the same order. create stores the providers without resolving them, so dependency
 * lookup is deferred until a view model is requested.
 */
package com.sybenia.android.neutron.enhanced.live.internal;

import com.sybenia.android.neutron.enhanced.live.internal.item.LiveTvItemViewModelFactory;
import com.sybenia.android.neutron.enhanced.live.internal.items.EnhancedLiveTvAdapterItemFactory;
import com.sybenia.android.neutron.enhanced.live.internal.reporting.EnhancedLiveTvReporter;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableEnhancedLiveTvViewModel_Factory implements Factory<BindableEnhancedLiveTvViewModel> {
  /**
   * Supplies the factory used to build paged lists; resolved anew on each get.
   */
  private final Provider<UniversalItemPagedListFactory> pagedListFactoryProvider;

  /**
   * Supplies the use case that loads a screen's modules.
   */
  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  /**
   * Supplies the factory for per-item live TV view models.
   */
  private final Provider<LiveTvItemViewModelFactory> liveTVItemViewModelFactoryProvider;

  /**
   * Supplies the BackgroundProvider passed through unchanged to the view model.
   */
  private final Provider<BackgroundProvider> backgroundProvider;

  /**
   * Supplies the adapter item factory; this dependency is one that EnhancedLiveTvViewModel_Factory
   * does not take.
   */
  private final Provider<EnhancedLiveTvAdapterItemFactory> enhancedLiveTvAdapterItemFactoryProvider;

  /**
   * Supplies the reporter passed as liveTvReporter.
   */
  private final Provider<EnhancedLiveTvReporter> liveTvReporterProvider;

  public BindableEnhancedLiveTvViewModel_Factory(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<LiveTvItemViewModelFactory> liveTVItemViewModelFactoryProvider,
      Provider<BackgroundProvider> backgroundProvider,
      Provider<EnhancedLiveTvAdapterItemFactory> enhancedLiveTvAdapterItemFactoryProvider,
      Provider<EnhancedLiveTvReporter> liveTvReporterProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.liveTVItemViewModelFactoryProvider = liveTVItemViewModelFactoryProvider;
    this.backgroundProvider = backgroundProvider;
    this.enhancedLiveTvAdapterItemFactoryProvider = enhancedLiveTvAdapterItemFactoryProvider;
    this.liveTvReporterProvider = liveTvReporterProvider;
  }

  @Override
  public BindableEnhancedLiveTvViewModel get() {
    // Every call fetches all six dependencies and builds a new view model; nothing is kept between
    // calls.
    return newInstance(pagedListFactoryProvider.get(), getScreenModulesUseCaseProvider.get(), liveTVItemViewModelFactoryProvider.get(), backgroundProvider.get(), enhancedLiveTvAdapterItemFactoryProvider.get(), liveTvReporterProvider.get());
  }

  /**
   * Only wraps the six providers; no provider is resolved here.
   */
  public static BindableEnhancedLiveTvViewModel_Factory create(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<LiveTvItemViewModelFactory> liveTVItemViewModelFactoryProvider,
      Provider<BackgroundProvider> backgroundProvider,
      Provider<EnhancedLiveTvAdapterItemFactory> enhancedLiveTvAdapterItemFactoryProvider,
      Provider<EnhancedLiveTvReporter> liveTvReporterProvider) {
    return new BindableEnhancedLiveTvViewModel_Factory(pagedListFactoryProvider, getScreenModulesUseCaseProvider, liveTVItemViewModelFactoryProvider, backgroundProvider, enhancedLiveTvAdapterItemFactoryProvider, liveTvReporterProvider);
  }

  /**
   * Accepts resolved instances in constructor order, so it can build the view model without any
   * provider.
   */
  public static BindableEnhancedLiveTvViewModel newInstance(
      UniversalItemPagedListFactory pagedListFactory, GetScreenModulesUseCase getScreenModulesUseCase,
      LiveTvItemViewModelFactory liveTVItemViewModelFactory, BackgroundProvider backgroundProvider,
      EnhancedLiveTvAdapterItemFactory enhancedLiveTvAdapterItemFactory,
      EnhancedLiveTvReporter liveTvReporter) {
    return new BindableEnhancedLiveTvViewModel(pagedListFactory, getScreenModulesUseCase, liveTVItemViewModelFactory, backgroundProvider, enhancedLiveTvAdapterItemFactory, liveTvReporter);
  }
}
