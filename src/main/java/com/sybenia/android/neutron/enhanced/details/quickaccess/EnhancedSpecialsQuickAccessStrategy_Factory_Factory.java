/*
 * Supplies EnhancedSpecialsQuickAccessStrategy.Factory objects to Dagger. It keeps five Providers,
 * and each get() call resolves them and passes the values to newInstance. The third dependency
 * here is GetSpecialQuickAccessItemEventUseCase, and the other four match the event and movie
 * variants. Both create and the public constructor produce the provider-holding object.
 * newInstance builds the Factory straight from instances, without any providers.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess;

import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase;
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedSpecialsQuickAccessStrategy_Factory_Factory implements Factory<EnhancedSpecialsQuickAccessStrategy.Factory> {
  /**
   * Held unresolved, so constructing this object triggers no lookups. Every resolution is deferred
   * to get().
   */
  private final Provider<QuickAccessReporter> quickAccessReporterProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  /**
   * This is the only provider whose type differs from the event and movie variants. It must match
   * the third parameter of the Factory constructor.
   */
  private final Provider<GetSpecialQuickAccessItemEventUseCase> getSpecialQuickAccessItemEventUseCaseProvider;

  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public EnhancedSpecialsQuickAccessStrategy_Factory_Factory(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetSpecialQuickAccessItemEventUseCase> getSpecialQuickAccessItemEventUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // The constructor only assigns the providers and validates nothing. A null provider fails with
    // a NullPointerException in get().
    this.quickAccessReporterProvider = quickAccessReporterProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.getSpecialQuickAccessItemEventUseCaseProvider = getSpecialQuickAccessItemEventUseCaseProvider;
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public EnhancedSpecialsQuickAccessStrategy.Factory get() {
    // Each call asks all five providers again, in left-to-right order. If the second one throws,
    // for example, the last three are never called. Whether successive Factory objects share
    // dependencies depends on how those providers are scoped.
    return newInstance(quickAccessReporterProvider.get(), shouldDisplayLockUseCaseProvider.get(), getSpecialQuickAccessItemEventUseCaseProvider.get(), playabilityProvider.get(), featureFlagValueProvider.get());
  }

  public static EnhancedSpecialsQuickAccessStrategy_Factory_Factory create(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetSpecialQuickAccessItemEventUseCase> getSpecialQuickAccessItemEventUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // This is a thin static wrapper over the constructor and adds no checks or caching.
    return new EnhancedSpecialsQuickAccessStrategy_Factory_Factory(quickAccessReporterProvider, shouldDisplayLockUseCaseProvider, getSpecialQuickAccessItemEventUseCaseProvider, playabilityProvider, featureFlagValueProvider);
  }

  public static EnhancedSpecialsQuickAccessStrategy.Factory newInstance(
      QuickAccessReporter quickAccessReporter, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      GetSpecialQuickAccessItemEventUseCase getSpecialQuickAccessItemEventUseCase,
      PlayabilityProvider playabilityProvider, FeatureFlagValueProvider featureFlagValueProvider) {
    // Static and free of providers, so a Factory can be made from ready instances without a
    // dependency graph.
    return new EnhancedSpecialsQuickAccessStrategy.Factory(quickAccessReporter, shouldDisplayLockUseCase, getSpecialQuickAccessItemEventUseCase, playabilityProvider, featureFlagValueProvider);
  }
}
