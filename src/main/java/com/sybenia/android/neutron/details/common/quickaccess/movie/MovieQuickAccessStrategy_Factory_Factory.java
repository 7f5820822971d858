/*
 * Supplies MovieQuickAccessStrategy.Factory objects to Dagger from five providers: a quick access
 * reporter, a lock display check, the movie quick access item use case, a playability source and a
 * feature flag source. get pulls one value from each provider per call and hands them through
 * newInstance to the nested Factory constructor. create builds this factory from providers, and
 * newInstance lets a caller pass concrete objects directly. The factory stores nothing but the
 * five final provider references.
 */
package com.sybenia.android.neutron.details.common.quickaccess.movie;

import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase;
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieQuickAccessStrategy_Factory_Factory implements Factory<MovieQuickAccessStrategy.Factory> {
  private final Provider<QuickAccessReporter> quickAccessReporterProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  private final Provider<GetMovieQuickAccessItemUseCase> getMovieQuickAccessItemUseCaseProvider;

  /**
   * This field is named without the Provider suffix the others use, but its type is still
   * Provider<PlayabilityProvider>, so its value is obtained by calling get on it.
   */
  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public MovieQuickAccessStrategy_Factory_Factory(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetMovieQuickAccessItemUseCase> getMovieQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.quickAccessReporterProvider = quickAccessReporterProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.getMovieQuickAccessItemUseCaseProvider = getMovieQuickAccessItemUseCaseProvider;
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public MovieQuickAccessStrategy.Factory get() {
    // All five providers are asked in constructor order on each call, and a fresh
    // MovieQuickAccessStrategy.Factory is built with new every time; no instance is kept between
    // calls.
    return newInstance(quickAccessReporterProvider.get(), shouldDisplayLockUseCaseProvider.get(), getMovieQuickAccessItemUseCaseProvider.get(), playabilityProvider.get(), featureFlagValueProvider.get());
  }

  public static MovieQuickAccessStrategy_Factory_Factory create(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetMovieQuickAccessItemUseCase> getMovieQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new MovieQuickAccessStrategy_Factory_Factory(quickAccessReporterProvider, shouldDisplayLockUseCaseProvider, getMovieQuickAccessItemUseCaseProvider, playabilityProvider, featureFlagValueProvider);
  }

  /**
   * The parameter order here mirrors the nested Factory constructor, so any change to that
   * constructor's signature must be copied into this method, get and create.
   */
  public static MovieQuickAccessStrategy.Factory newInstance(
      QuickAccessReporter quickAccessReporter, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      GetMovieQuickAccessItemUseCase getMovieQuickAccessItemUseCase,
      PlayabilityProvider playabilityProvider, FeatureFlagValueProvider featureFlagValueProvider) {
    return new MovieQuickAccessStrategy.Factory(quickAccessReporter, shouldDisplayLockUseCase, getMovieQuickAccessItemUseCase, playabilityProvider, featureFlagValueProvider);
  }
}
