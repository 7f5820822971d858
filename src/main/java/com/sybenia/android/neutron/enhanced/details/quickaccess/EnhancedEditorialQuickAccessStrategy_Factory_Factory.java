/*
 * Supplies EnhancedEditorialQuickAccessStrategy.Factory objects from five providers: the
 * quick-access reporter, the lock-display use case, the editorial quick-access item use case,
 * playability and feature flags. The providers are only stored at construction. Each get call
 * resolves all five in declaration order and passes them through newInstance to the nested Factory
 * constructor, producing a new object every time. Unlike the episode-based strategy factories, it
 * takes no subtitle text creator.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess;

import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase;
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedEditorialQuickAccessStrategy_Factory_Factory implements Factory<EnhancedEditorialQuickAccessStrategy.Factory> {
  private final Provider<QuickAccessReporter> quickAccessReporterProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  /**
   * Provides the editorial item use case, the one dependency here that the episode-based strategy
   * factories do not share.
   */
  private final Provider<GetEditorialQuickAccessItemUseCase> getEditorialQuickAccessItemUseCaseProvider;

  /**
   * playabilityProvider and featureFlagValueProvider are Provider wrappers, even though their
   * names match the wrapped types.
   */
  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public EnhancedEditorialQuickAccessStrategy_Factory_Factory(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetEditorialQuickAccessItemUseCase> getEditorialQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.quickAccessReporterProvider = quickAccessReporterProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.getEditorialQuickAccessItemUseCaseProvider = getEditorialQuickAccessItemUseCaseProvider;
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public EnhancedEditorialQuickAccessStrategy.Factory get() {
    // Providers are queried left to right, reporter first and feature flags last. If one throws,
    // the later ones are skipped and nothing is built.
    return newInstance(quickAccessReporterProvider.get(), shouldDisplayLockUseCaseProvider.get(), getEditorialQuickAccessItemUseCaseProvider.get(), playabilityProvider.get(), featureFlagValueProvider.get());
  }

  /**
   * Equivalent to the public constructor, taking the five providers in the same order, with no
   * validation.
   */
  public static EnhancedEditorialQuickAccessStrategy_Factory_Factory create(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetEditorialQuickAccessItemUseCase> getEditorialQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new EnhancedEditorialQuickAccessStrategy_Factory_Factory(quickAccessReporterProvider, shouldDisplayLockUseCaseProvider, getEditorialQuickAccessItemUseCaseProvider, playabilityProvider, featureFlagValueProvider);
  }

  public static EnhancedEditorialQuickAccessStrategy.Factory newInstance(
      QuickAccessReporter quickAccessReporter, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      GetEditorialQuickAccessItemUseCase getEditorialQuickAccessItemUseCase,
      PlayabilityProvider playabilityProvider, FeatureFlagValueProvider featureFlagValueProvider) {
    // Arguments pass through unchanged, with no null checks before the nested Factory constructor.
    return new EnhancedEditorialQuickAccessStrategy.Factory(quickAccessReporter, shouldDisplayLockUseCase, getEditorialQuickAccessItemUseCase, playabilityProvider, featureFlagValueProvider);
  }
}
