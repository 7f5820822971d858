/*
 * Builds EventQuickAccessStrategy.Factory objects for Dagger from five providers: a quick access
 * reporter, a lock display check, the event quick access item use case, a playability source and a
 * feature flag source. get resolves each provider once per call and forwards the values through
 * newInstance to the nested Factory constructor. create is the static way to wire the providers,
 * and newInstance builds the nested Factory from concrete objects without any providers. Only the
 * five final provider references are stored.
 */
package com.sybenia.android.neutron.details.common.quickaccess.event;

import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase;
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventQuickAccessStrategy_Factory_Factory implements Factory<EventQuickAccessStrategy.Factory> {
  private final Provider<QuickAccessReporter> quickAccessReporterProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  private final Provider<GetEventQuickAccessItemUseCase> getEventQuickAccessItemUseCaseProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it holds a
   * Provider<PlayabilityProvider> like them, and get must call get on it to obtain the
   * PlayabilityProvider itself.
   */
  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public EventQuickAccessStrategy_Factory_Factory(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetEventQuickAccessItemUseCase> getEventQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.quickAccessReporterProvider = quickAccessReporterProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.getEventQuickAccessItemUseCaseProvider = getEventQuickAccessItemUseCaseProvider;
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public EventQuickAccessStrategy.Factory get() {
    // Every call reads all five providers in order and constructs a new
    // EventQuickAccessStrategy.Factory, so any sharing across calls comes from the providers' own
    // bindings and not from this class.
    return newInstance(quickAccessReporterProvider.get(), shouldDisplayLockUseCaseProvider.get(), getEventQuickAccessItemUseCaseProvider.get(), playabilityProvider.get(), featureFlagValueProvider.get());
  }

  public static EventQuickAccessStrategy_Factory_Factory create(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetEventQuickAccessItemUseCase> getEventQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new EventQuickAccessStrategy_Factory_Factory(quickAccessReporterProvider, shouldDisplayLockUseCaseProvider, getEventQuickAccessItemUseCaseProvider, playabilityProvider, featureFlagValueProvider);
  }

  /**
   * Parameters must match the nested Factory constructor in order; adding, removing or reordering
   * one there means updating this method, get, create and the constructor together.
   */
  public static EventQuickAccessStrategy.Factory newInstance(
      QuickAccessReporter quickAccessReporter, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      GetEventQuickAccessItemUseCase getEventQuickAccessItemUseCase,
      PlayabilityProvider playabilityProvider, FeatureFlagValueProvider featureFlagValueProvider) {
    return new EventQuickAccessStrategy.Factory(quickAccessReporter, shouldDisplayLockUseCase, getEventQuickAccessItemUseCase, playabilityProvider, featureFlagValueProvider);
  }
}
