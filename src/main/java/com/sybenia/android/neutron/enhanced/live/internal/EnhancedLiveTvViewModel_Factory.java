/*
 * Builds EnhancedLiveTvViewModel from five injected dependencies: paged list creation, screen
 * module loading, item view model creation, background, and reporting. get resolves each provider
 * on every call and hands the results to newInstance, which calls the constructor directly. create
 * stores the providers without resolving them.
 */
package com.sybenia.android.neutron.enhanced.live.internal;

import com.sybenia.android.neutron.enhanced.live.internal.item.LiveTvItemViewModelFactory;
import com.sybenia.android.neutron.enhanced.live.internal.reporting.EnhancedLiveTvReporter;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedLiveTvViewModel_Factory implements Factory<EnhancedLiveTvViewModel> {
  /**
   * Supplies the factory used to build paged lists for the view model.
   */
  private final Provider<UniversalItemPagedListFactory> pagedListFactoryProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  /**
   * Supplies the factory for per-item view models; it is passed as the third constructor argument.
   */
  private final Provider<LiveTvItemViewModelFactory> liveTvItemViewModelFactoryProvider;

  /**
   * Supplies the BackgroundProvider forwarded unchanged.
   */
  private final Provider<BackgroundProvider> backgroundProvider;

  /**
   * Supplies the reporter passed as liveTvReporter.
   */
  private final Provider<EnhancedLiveTvReporter> liveTvReporterProvider;

  public EnhancedLiveTvViewModel_Factory(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<LiveTvItemViewModelFactory> liveTvItemViewModelFactoryProvider,
      Provider<BackgroundProvider> backgroundProvider,
      Provider<EnhancedLiveTvReporter> liveTvReporterProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.liveTvItemViewModelFactoryProvider = liveTvItemViewModelFactoryProvider;
    this.backgroundProvider = backgroundProvider;
    this.liveTvReporterProvider = liveTvReporterProvider;
  }

  @Override
  public EnhancedLiveTvViewModel get() {
    // A new view model is built on each call, with all five dependencies fetched fresh from their
    // providers.
    return newInstance(pagedListFactoryProvider.get(), getScreenModulesUseCaseProvider.get(), liveTvItemViewModelFactoryProvider.get(), backgroundProvider.get(), liveTvReporterProvider.get());
  }

  public static EnhancedLiveTvViewModel_Factory create(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<LiveTvItemViewModelFactory> liveTvItemViewModelFactoryProvider,
      Provider<BackgroundProvider> backgroundProvider,
      Provider<EnhancedLiveTvReporter> liveTvReporterProvider) {
    return new EnhancedLiveTvViewModel_Factory(pagedListFactoryProvider, getScreenModulesUseCaseProvider, liveTvItemViewModelFactoryProvider, backgroundProvider, liveTvReporterProvider);
  }

  /**
   * Builds from already-resolved instances in constructor order, bypassing the providers.
   */
  public static EnhancedLiveTvViewModel newInstance(
      UniversalItemPagedListFactory pagedListFactory, GetScreenModulesUseCase getScreenModulesUseCase,
      LiveTvItemViewModelFactory liveTvItemViewModelFactory, BackgroundProvider backgroundProvider,
      EnhancedLiveTvReporter liveTvReporter) {
    return new EnhancedLiveTvViewModel(pagedListFactory, getScreenModulesUseCase, liveTvItemViewModelFactory, backgroundProvider, liveTvReporter);
  }
}
