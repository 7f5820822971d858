/*
 * Supplies EnhancedEventQuickAccessStrategy.Factory objects to Dagger. It holds five javax.inject
 * Providers, and each get() call resolves them and passes the results to newInstance, which runs
 * the Factory constructor. The static create method and the public constructor are two equal ways
 * to build this provider-holding object. newInstance needs no providers at all, for callers that
 * already hold the five dependencies.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess;

import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase;
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedEventQuickAccessStrategy_Factory_Factory implements Factory<EnhancedEventQuickAccessStrategy.Factory> {
  /**
   * The fields store providers, not resolved values, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<QuickAccessReporter> quickAccessReporterProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  private final Provider<GetEventQuickAccessItemUseCase> getEventQuickAccessItemUseCaseProvider;

  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public EnhancedEventQuickAccessStrategy_Factory_Factory(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetEventQuickAccessItemUseCase> getEventQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // None of the providers is checked for null here. A null one only fails, with a
    // NullPointerException, once get() dereferences it.
    this.quickAccessReporterProvider = quickAccessReporterProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.getEventQuickAccessItemUseCaseProvider = getEventQuickAccessItemUseCaseProvider;
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public EnhancedEventQuickAccessStrategy.Factory get() {
    // Java evaluates arguments left to right, so the providers are asked in this fixed order. If
    // one throws, the later ones are never called and no Factory is built. Every call repeats all
    // five lookups, so whether two results share a dependency depends on how the providers are
    // bound.
    return newInstance(quickAccessReporterProvider.get(), shouldDisplayLockUseCaseProvider.get(), getEventQuickAccessItemUseCaseProvider.get(), playabilityProvider.get(), featureFlagValueProvider.get());
  }

  public static EnhancedEventQuickAccessStrategy_Factory_Factory create(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetEventQuickAccessItemUseCase> getEventQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // This only forwards to the constructor, so it keeps the same argument order and the same lack
    // of null checks.
    return new EnhancedEventQuickAccessStrategy_Factory_Factory(quickAccessReporterProvider, shouldDisplayLockUseCaseProvider, getEventQuickAccessItemUseCaseProvider, playabilityProvider, featureFlagValueProvider);
  }

  public static EnhancedEventQuickAccessStrategy.Factory newInstance(
      QuickAccessReporter quickAccessReporter, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      GetEventQuickAccessItemUseCase getEventQuickAccessItemUseCase,
      PlayabilityProvider playabilityProvider, FeatureFlagValueProvider featureFlagValueProvider) {
    // Because this method is static and takes plain instances, it can build a Factory directly,
    // for example from test doubles.
    return new EnhancedEventQuickAccessStrategy.Factory(quickAccessReporter, shouldDisplayLockUseCase, getEventQuickAccessItemUseCase, playabilityProvider, featureFlagValueProvider);
  }
}
