/*
 * Fills the dependency fields of a NeutronApplication instance from twelve Dagger providers. The
 * constructor, or the static create method, stores one Provider per dependency and calls none of
 * them. injectMembers then calls get() on each provider in a fixed order. It passes eleven of the
 * results to the static setters of BaseNeutronApplication_MembersInjector and the last to this
 * class's own injectCastConnectConfigProvider. Providers are resolved only when injection runs, so
 * whether two injections share an instance depends on how each provider is bound.
 */
package com.ralleria.android.neutron.grownups;

import com.sybenia.shared.android.databinding.databinding.PropertyMapper;
import com.sybenia.shared.android.log.Logger;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.OrientationChangedDetector;
import com.ralleria.android.neutron.core.BaseNeutronApplication_MembersInjector;
import com.ralleria.android.neutron.core.LeakCanaryInitializer;
import com.ralleria.android.neutron.core.NeutronFlavorUiConfigApplier;
import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.work.AggregatingWorkerFactory;
import com.quadafen.playplex.cast.internal.CastConnectConfigProvider;
import com.quadafen.playplex.reporting.bento.BentoWrapper;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so no dependency is created until injectMembers is
 * called.
 */
public final class NeutronApplication_MembersInjector implements MembersInjector<NeutronApplication> {
  private final Provider<PropertyMapper> propertyMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NeutronDevSettings> devSettingsProvider;

  private final Provider<LeakCanaryInitializer> leakCanaryInitializerProvider;

  /**
   * A single get() on this provider returns the whole set of AppScopeInitializer objects, not one
   * initializer per call.
   */
  private final Provider<Set<AppScopeInitializer>> appScopeInitializersProvider;

  private final Provider<AggregatingWorkerFactory> aggregatingWorkerFactoryProvider;

  private final Provider<NeutronFlavorUiConfigApplier> flavorUiConfigApplierProvider;

  private final Provider<BentoWrapper> bentoWrapperProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<OrientationChangedDetector> orientationChangedDetectorProvider;

  /**
   * This is the only dependency this class writes itself; the other eleven go through the base
   * application's injector.
   */
  private final Provider<CastConnectConfigProvider> castConnectConfigProvider;

  /**
   * Only stores the providers; a provider that would fail is not noticed until injectMembers calls
   * its get().
   */
  public NeutronApplication_MembersInjector(Provider<PropertyMapper> propertyMapperProvider,
      Provider<Logger> loggerProvider, Provider<NeutronDevSettings> devSettingsProvider,
      Provider<LeakCanaryInitializer> leakCanaryInitializerProvider,
      Provider<Set<AppScopeInitializer>> appScopeInitializersProvider,
      Provider<AggregatingWorkerFactory> aggregatingWorkerFactoryProvider,
      Provider<NeutronFlavorUiConfigApplier> flavorUiConfigApplierProvider,
      Provider<BentoWrapper> bentoWrapperProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<OrientationChangedDetector> orientationChangedDetectorProvider,
      Provider<CastConnectConfigProvider> castConnectConfigProvider) {
    this.propertyMapperProvider = propertyMapperProvider;
    this.loggerProvider = loggerProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.leakCanaryInitializerProvider = leakCanaryInitializerProvider;
    this.appScopeInitializersProvider = appScopeInitializersProvider;
    this.aggregatingWorkerFactoryProvider = aggregatingWorkerFactoryProvider;
    this.flavorUiConfigApplierProvider = flavorUiConfigApplierProvider;
    this.bentoWrapperProvider = bentoWrapperProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.orientationChangedDetectorProvider = orientationChangedDetectorProvider;
    this.castConnectConfigProvider = castConnectConfigProvider;
  }

  /**
   * Static equivalent of the constructor; it takes the arguments in the same order and returns a
   * new injector on every call.
   */
  public static MembersInjector<NeutronApplication> create(
      Provider<PropertyMapper> propertyMapperProvider, Provider<Logger> loggerProvider,
      Provider<NeutronDevSettings> devSettingsProvider,
      Provider<LeakCanaryInitializer> leakCanaryInitializerProvider,
      Provider<Set<AppScopeInitializer>> appScopeInitializersProvider,
      Provider<AggregatingWorkerFactory> aggregatingWorkerFactoryProvider,
      Provider<NeutronFlavorUiConfigApplier> flavorUiConfigApplierProvider,
      Provider<BentoWrapper> bentoWrapperProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<OrientationChangedDetector> orientationChangedDetectorProvider,
      Provider<CastConnectConfigProvider> castConnectConfigProvider) {
    return new NeutronApplication_MembersInjector(propertyMapperProvider, loggerProvider, devSettingsProvider, leakCanaryInitializerProvider, appScopeInitializersProvider, aggregatingWorkerFactoryProvider, flavorUiConfigApplierProvider, bentoWrapperProvider, flavorConfigProvider, appLocalConfigProvider, orientationChangedDetectorProvider, castConnectConfigProvider);
  }

  @Override
  public void injectMembers(NeutronApplication instance) {
    // Each get() runs just before its setter, so if a provider throws partway through, the fields
    // after it stay unset while the earlier ones are already assigned.
    BaseNeutronApplication_MembersInjector.injectPropertyMapper(instance, propertyMapperProvider.get());
    BaseNeutronApplication_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseNeutronApplication_MembersInjector.injectDevSettings(instance, devSettingsProvider.get());
    BaseNeutronApplication_MembersInjector.injectLeakCanaryInitializer(instance, leakCanaryInitializerProvider.get());
    BaseNeutronApplication_MembersInjector.injectAppScopeInitializers(instance, appScopeInitializersProvider.get());
    BaseNeutronApplication_MembersInjector.injectAggregatingWorkerFactory(instance, aggregatingWorkerFactoryProvider.get());
    BaseNeutronApplication_MembersInjector.injectFlavorUiConfigApplier(instance, flavorUiConfigApplierProvider.get());
    BaseNeutronApplication_MembersInjector.injectBentoWrapper(instance, bentoWrapperProvider.get());
    BaseNeutronApplication_MembersInjector.injectFlavorConfig(instance, flavorConfigProvider.get());
    BaseNeutronApplication_MembersInjector.injectAppLocalConfig(instance, appLocalConfigProvider.get());
    BaseNeutronApplication_MembersInjector.injectOrientationChangedDetector(instance, orientationChangedDetectorProvider.get());
    // Runs last, after all the base-class fields are set.
    injectCastConnectConfigProvider(instance, castConnectConfigProvider.get());
  }

  /**
   * Static so that a caller can set this one field without building a whole injector; it assigns
   * the value as given, with no null check.
   */
  public static void injectCastConnectConfigProvider(NeutronApplication instance,
      CastConnectConfigProvider castConnectConfigProvider) {
    instance.castConnectConfigProvider = castConnectConfigProvider;
  }
}
