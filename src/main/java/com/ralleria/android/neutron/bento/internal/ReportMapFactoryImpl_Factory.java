/*
 * Supplies ReportMapFactoryImpl to the injection graph from six providers covering device
 * configuration, the Bento content type decorator, app configuration availability, feature flags,
 * audio configuration and the audio manager wrapper. create only stores the providers, and get
 * resolves every one of them and hands the values through newInstance to the constructor. No
 * instance is cached here, so each get builds a new report map factory. If the decorator provider
 * is a BentoReportContentTypeDecorator_Factory, each get here also builds a new decorator, because
 * that factory does not cache either.
 */
package com.ralleria.android.neutron.bento.internal;

import com.sybenia.shared.android.device.DeviceConfiguration;
import com.ralleria.android.neutron.commons.audio.AudioConfigProviderImpl;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportMapFactoryImpl_Factory implements Factory<ReportMapFactoryImpl> {
  private final Provider<DeviceConfiguration> deviceConfigurationProvider;

  /**
   * The decorator is injected through a provider like every other dependency, so it is not built
   * until get runs.
   */
  private final Provider<BentoReportContentTypeDecorator> bentoReportContentTypeDecoratorProvider;

  private final Provider<AppConfigurationAvailabilityProvider> appConfigurationAvailabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Typed to the concrete AudioConfigProviderImpl rather than an interface, so the graph must bind
   * that exact class.
   */
  private final Provider<AudioConfigProviderImpl> audioConfigProvider;

  private final Provider<AudioManagerWrapper> audioManagerProvider;

  public ReportMapFactoryImpl_Factory(Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<BentoReportContentTypeDecorator> bentoReportContentTypeDecoratorProvider,
      Provider<AppConfigurationAvailabilityProvider> appConfigurationAvailabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AudioConfigProviderImpl> audioConfigProvider,
      Provider<AudioManagerWrapper> audioManagerProvider) {
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.bentoReportContentTypeDecoratorProvider = bentoReportContentTypeDecoratorProvider;
    this.appConfigurationAvailabilityProvider = appConfigurationAvailabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.audioConfigProvider = audioConfigProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public ReportMapFactoryImpl get() {
    // Calls the six providers in constructor parameter order and returns a new
    // ReportMapFactoryImpl each time; nothing from an earlier call is reused.
    return newInstance(deviceConfigurationProvider.get(), bentoReportContentTypeDecoratorProvider.get(), appConfigurationAvailabilityProvider.get(), featureFlagValueProvider.get(), audioConfigProvider.get(), audioManagerProvider.get());
  }

  public static ReportMapFactoryImpl_Factory create(
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<BentoReportContentTypeDecorator> bentoReportContentTypeDecoratorProvider,
      Provider<AppConfigurationAvailabilityProvider> appConfigurationAvailabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AudioConfigProviderImpl> audioConfigProvider,
      Provider<AudioManagerWrapper> audioManagerProvider) {
    return new ReportMapFactoryImpl_Factory(deviceConfigurationProvider, bentoReportContentTypeDecoratorProvider, appConfigurationAvailabilityProvider, featureFlagValueProvider, audioConfigProvider, audioManagerProvider);
  }

  /**
   * Mirrors the constructor's parameter list, so adding or reordering a constructor parameter
   * needs the same change here, in get, in create and in this factory's constructor.
   */
  public static ReportMapFactoryImpl newInstance(DeviceConfiguration deviceConfiguration,
      BentoReportContentTypeDecorator bentoReportContentTypeDecorator,
      AppConfigurationAvailabilityProvider appConfigurationAvailabilityProvider,
      FeatureFlagValueProvider featureFlagValueProvider, AudioConfigProviderImpl audioConfigProvider,
      AudioManagerWrapper audioManagerWrapper) {
    return new ReportMapFactoryImpl(deviceConfiguration, bentoReportContentTypeDecorator, appConfigurationAvailabilityProvider, featureFlagValueProvider, audioConfigProvider, audioManagerWrapper);
  }
}
