/*
 * Builds SpecialsQuickAccessStrategy.Factory objects for Dagger from five providers: a quick
 * access reporter, a lock display check, the special quick access item event use case, a
 * playability source and a feature flag source. On each get call every provider is resolved once,
 * and the values flow through newInstance into the nested Factory constructor. create is the
 * static route for wiring providers, while newInstance takes concrete objects and needs no
 * providers. The five final provider references are the only state kept.
 */
package com.sybenia.android.neutron.details.common.quickaccess.specials;

import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase;
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialsQuickAccessStrategy_Factory_Factory implements Factory<SpecialsQuickAccessStrategy.Factory> {
  private final Provider<QuickAccessReporter> quickAccessReporterProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  /**
   * The item use case type here is GetSpecialQuickAccessItemEventUseCase, and the same type must
   * appear in this field, the constructor, create, get and newInstance for the factory to compile.
   */
  private final Provider<GetSpecialQuickAccessItemEventUseCase> getSpecialQuickAccessItemEventUseCaseProvider;

  /**
   * Named without the Provider suffix of the other fields, this field is still a
   * Provider<PlayabilityProvider>, read through its get method in get below.
   */
  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public SpecialsQuickAccessStrategy_Factory_Factory(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetSpecialQuickAccessItemEventUseCase> getSpecialQuickAccessItemEventUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.quickAccessReporterProvider = quickAccessReporterProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.getSpecialQuickAccessItemEventUseCaseProvider = getSpecialQuickAccessItemEventUseCaseProvider;
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public SpecialsQuickAccessStrategy.Factory get() {
    // Each call reads the five providers in constructor order and constructs a new
    // SpecialsQuickAccessStrategy.Factory, so two calls give two distinct objects even when the
    // providers return shared dependencies.
    return newInstance(quickAccessReporterProvider.get(), shouldDisplayLockUseCaseProvider.get(), getSpecialQuickAccessItemEventUseCaseProvider.get(), playabilityProvider.get(), featureFlagValueProvider.get());
  }

  public static SpecialsQuickAccessStrategy_Factory_Factory create(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetSpecialQuickAccessItemEventUseCase> getSpecialQuickAccessItemEventUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new SpecialsQuickAccessStrategy_Factory_Factory(quickAccessReporterProvider, shouldDisplayLockUseCaseProvider, getSpecialQuickAccessItemEventUseCaseProvider, playabilityProvider, featureFlagValueProvider);
  }

  /**
   * Parameters follow the nested Factory constructor's order exactly; changing that constructor
   * means updating this method, get, create and the constructor of this class in step.
   */
  public static SpecialsQuickAccessStrategy.Factory newInstance(
      QuickAccessReporter quickAccessReporter, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      GetSpecialQuickAccessItemEventUseCase getSpecialQuickAccessItemEventUseCase,
      PlayabilityProvider playabilityProvider, FeatureFlagValueProvider featureFlagValueProvider) {
    return new SpecialsQuickAccessStrategy.Factory(quickAccessReporter, shouldDisplayLockUseCase, getSpecialQuickAccessItemEventUseCase, playabilityProvider, featureFlagValueProvider);
  }
}
