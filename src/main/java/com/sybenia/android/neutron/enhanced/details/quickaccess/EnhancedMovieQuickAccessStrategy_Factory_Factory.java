/*
 * Supplies EnhancedMovieQuickAccessStrategy.Factory objects to Dagger through five stored
 * Providers. On each get() call it resolves them and delegates to newInstance, which calls the
 * Factory constructor with the movie item use case in third position. Callers can build this
 * provider holder either with the static create method or with the public constructor. Callers
 * that already hold resolved dependencies can skip providers and call newInstance.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess;

import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase;
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedMovieQuickAccessStrategy_Factory_Factory implements Factory<EnhancedMovieQuickAccessStrategy.Factory> {
  /**
   * The providers are kept unresolved, which moves every lookup into get().
   */
  private final Provider<QuickAccessReporter> quickAccessReporterProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  private final Provider<GetMovieQuickAccessItemUseCase> getMovieQuickAccessItemUseCaseProvider;

  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public EnhancedMovieQuickAccessStrategy_Factory_Factory(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetMovieQuickAccessItemUseCase> getMovieQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // The constructor assigns each provider as given and does no null check, so a missing binding
    // only shows up when get() is called.
    this.quickAccessReporterProvider = quickAccessReporterProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.getMovieQuickAccessItemUseCaseProvider = getMovieQuickAccessItemUseCaseProvider;
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public EnhancedMovieQuickAccessStrategy.Factory get() {
    // The five lookups run left to right on every call. An exception from any provider stops the
    // rest and produces no Factory. Whether repeated calls share instances is decided by the
    // providers' own scoping, not here.
    return newInstance(quickAccessReporterProvider.get(), shouldDisplayLockUseCaseProvider.get(), getMovieQuickAccessItemUseCaseProvider.get(), playabilityProvider.get(), featureFlagValueProvider.get());
  }

  public static EnhancedMovieQuickAccessStrategy_Factory_Factory create(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetMovieQuickAccessItemUseCase> getMovieQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // Equivalent to calling the constructor directly, with identical parameter order.
    return new EnhancedMovieQuickAccessStrategy_Factory_Factory(quickAccessReporterProvider, shouldDisplayLockUseCaseProvider, getMovieQuickAccessItemUseCaseProvider, playabilityProvider, featureFlagValueProvider);
  }

  public static EnhancedMovieQuickAccessStrategy.Factory newInstance(
      QuickAccessReporter quickAccessReporter, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      GetMovieQuickAccessItemUseCase getMovieQuickAccessItemUseCase,
      PlayabilityProvider playabilityProvider, FeatureFlagValueProvider featureFlagValueProvider) {
    // Parameter order mirrors the Factory constructor, so any change to that constructor's
    // signature must be matched here and in get().
    return new EnhancedMovieQuickAccessStrategy.Factory(quickAccessReporter, shouldDisplayLockUseCase, getMovieQuickAccessItemUseCase, playabilityProvider, featureFlagValueProvider);
  }
}
