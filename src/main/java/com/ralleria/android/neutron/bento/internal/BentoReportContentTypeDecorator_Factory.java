/*
 * Builds BentoReportContentTypeDecorator instances for injection from three providers: feature
 * flags, the app content context holder and app configuration availability. The container calls
 * create once with the providers and then calls get for each instance, while a caller that already
 * has the three values can call newInstance directly; both paths end in the same constructor call.
 */
package com.ralleria.android.neutron.bento.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the three providers and never a built decorator, so each get yields a new decorator.
 */
public final class BentoReportContentTypeDecorator_Factory implements Factory<BentoReportContentTypeDecorator> {
  private final Provider<FeatureFlagValueProvider> featureFlagProvider;

  private final Provider<AppContentContextHolder> contentContextProvider;

  private final Provider<AppConfigurationAvailabilityProvider> appConfigurationAvailabilityProvider;

  public BentoReportContentTypeDecorator_Factory(
      Provider<FeatureFlagValueProvider> featureFlagProvider,
      Provider<AppContentContextHolder> contentContextProvider,
      Provider<AppConfigurationAvailabilityProvider> appConfigurationAvailabilityProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.contentContextProvider = contentContextProvider;
    this.appConfigurationAvailabilityProvider = appConfigurationAvailabilityProvider;
  }

  @Override
  public BentoReportContentTypeDecorator get() {
    // Resolves all three providers on every call, in constructor parameter order; whether two
    // decorators share a dependency depends on how that provider is bound.
    return newInstance(featureFlagProvider.get(), contentContextProvider.get(), appConfigurationAvailabilityProvider.get());
  }

  public static BentoReportContentTypeDecorator_Factory create(
      Provider<FeatureFlagValueProvider> featureFlagProvider,
      Provider<AppContentContextHolder> contentContextProvider,
      Provider<AppConfigurationAvailabilityProvider> appConfigurationAvailabilityProvider) {
    return new BentoReportContentTypeDecorator_Factory(featureFlagProvider, contentContextProvider, appConfigurationAvailabilityProvider);
  }

  /**
   * Bypasses the providers so a caller holding resolved values can build the decorator; the
   * parameter order must stay in step with the decorator's constructor.
   */
  public static BentoReportContentTypeDecorator newInstance(
      FeatureFlagValueProvider featureFlagValueProvider,
      AppContentContextHolder contentContextHolder,
      AppConfigurationAvailabilityProvider appConfigurationAvailabilityProvider) {
    return new BentoReportContentTypeDecorator(featureFlagValueProvider, contentContextHolder, appConfigurationAvailabilityProvider);
  }
}
