/*
 * Fills the dependency fields of a BaseNeutronApplication by taking one object from each of eleven
 * javax.inject Providers and writing it straight into the matching field. The constructor or
 * create captures the providers once. Each call to injectMembers then calls get() on every
 * provider in a fixed order and hands the value to a static inject method that does the single
 * field assignment. Those static methods can also be called alone to set one field. Nothing here
 * checks for null, so a provider that returns null leaves its field null.
 */
package com.ralleria.android.neutron.core;

import com.sybenia.shared.android.databinding.databinding.PropertyMapper;
import com.sybenia.shared.android.log.Logger;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.OrientationChangedDetector;
import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.work.AggregatingWorkerFactory;
import com.quadafen.playplex.reporting.bento.BentoWrapper;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it can be handed to code that only knows that interface.
 * It holds no state beyond the providers and keeps no reference to any instance it has filled.
 */
public final class BaseNeutronApplication_MembersInjector implements MembersInjector<BaseNeutronApplication> {
  /**
   * Each field holds a provider rather than a value, so the object is fetched only at injection
   * time. Whether repeated get() calls return the same object depends on how the provider was
   * bound, which this class does not decide.
   */
  private final Provider<PropertyMapper> propertyMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NeutronDevSettings> devSettingsProvider;

  private final Provider<LeakCanaryInitializer> leakCanaryInitializerProvider;

  /**
   * The initializers arrive as one Set from a single provider, so the application receives the
   * whole set in one assignment. An empty set is passed through unchanged.
   */
  private final Provider<Set<AppScopeInitializer>> appScopeInitializersProvider;

  private final Provider<AggregatingWorkerFactory> aggregatingWorkerFactoryProvider;

  private final Provider<NeutronFlavorUiConfigApplier> flavorUiConfigApplierProvider;

  private final Provider<BentoWrapper> bentoWrapperProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<OrientationChangedDetector> orientationChangedDetectorProvider;

  /**
   * Stores the eleven providers in parameter order without calling any of them. Building the
   * injector therefore has no side effects and cannot fail because a dependency is unavailable.
   */
  public BaseNeutronApplication_MembersInjector(
      Provider<PropertyMapper> propertyMapperProvider, Provider<Logger> loggerProvider,
      Provider<NeutronDevSettings> devSettingsProvider,
      Provider<LeakCanaryInitializer> leakCanaryInitializerProvider,
      Provider<Set<AppScopeInitializer>> appScopeInitializersProvider,
      Provider<AggregatingWorkerFactory> aggregatingWorkerFactoryProvider,
      Provider<NeutronFlavorUiConfigApplier> flavorUiConfigApplierProvider,
      Provider<BentoWrapper> bentoWrapperProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<OrientationChangedDetector> orientationChangedDetectorProvider) {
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
  }

  /**
   * Static factory with the same parameter order as the constructor. It only forwards to the
   * constructor and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<BaseNeutronApplication> create(
      Provider<PropertyMapper> propertyMapperProvider, Provider<Logger> loggerProvider,
      Provider<NeutronDevSettings> devSettingsProvider,
      Provider<LeakCanaryInitializer> leakCanaryInitializerProvider,
      Provider<Set<AppScopeInitializer>> appScopeInitializersProvider,
      Provider<AggregatingWorkerFactory> aggregatingWorkerFactoryProvider,
      Provider<NeutronFlavorUiConfigApplier> flavorUiConfigApplierProvider,
      Provider<BentoWrapper> bentoWrapperProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<OrientationChangedDetector> orientationChangedDetectorProvider) {
    return new BaseNeutronApplication_MembersInjector(propertyMapperProvider, loggerProvider, devSettingsProvider, leakCanaryInitializerProvider, appScopeInitializersProvider, aggregatingWorkerFactoryProvider, flavorUiConfigApplierProvider, bentoWrapperProvider, flavorConfigProvider, appLocalConfigProvider, orientationChangedDetectorProvider); 
  }

  @Override
  public void injectMembers(BaseNeutronApplication instance) {
    // Fields are filled top to bottom with one get() each, so injecting two applications calls
    // every provider twice. If a provider throws, the fields before it are already set and the
    // rest stay untouched. A null instance fails with NullPointerException in the first setter,
    // after the property mapper provider has already been called.
    injectPropertyMapper(instance, propertyMapperProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDevSettings(instance, devSettingsProvider.get());
    injectLeakCanaryInitializer(instance, leakCanaryInitializerProvider.get());
    injectAppScopeInitializers(instance, appScopeInitializersProvider.get());
    injectAggregatingWorkerFactory(instance, aggregatingWorkerFactoryProvider.get());
    injectFlavorUiConfigApplier(instance, flavorUiConfigApplierProvider.get());
    injectBentoWrapper(instance, bentoWrapperProvider.get());
    injectFlavorConfig(instance, flavorConfigProvider.get());
    injectAppLocalConfig(instance, appLocalConfigProvider.get());
    injectOrientationChangedDetector(instance, orientationChangedDetectorProvider.get());
  }

  /**
   * Assigns the field directly instead of using a setter, so propertyMapper in
   * BaseNeutronApplication must be visible from this package and not private. The same holds for
   * every inject method below.
   */
  public static void injectPropertyMapper(BaseNeutronApplication instance,
      PropertyMapper propertyMapper) {
    instance.propertyMapper = propertyMapper;
  }

  public static void injectLogger(BaseNeutronApplication instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDevSettings(BaseNeutronApplication instance,
      NeutronDevSettings devSettings) {
    instance.devSettings = devSettings;
  }

  public static void injectLeakCanaryInitializer(BaseNeutronApplication instance,
      LeakCanaryInitializer leakCanaryInitializer) {
    instance.leakCanaryInitializer = leakCanaryInitializer;
  }

  /**
   * The set reference is stored as given; no copy is made here.
   */
  public static void injectAppScopeInitializers(BaseNeutronApplication instance,
      Set<AppScopeInitializer> appScopeInitializers) {
    instance.appScopeInitializers = appScopeInitializers;
  }

  public static void injectAggregatingWorkerFactory(BaseNeutronApplication instance,
      AggregatingWorkerFactory aggregatingWorkerFactory) {
    instance.aggregatingWorkerFactory = aggregatingWorkerFactory;
  }

  public static void injectFlavorUiConfigApplier(BaseNeutronApplication instance,
      NeutronFlavorUiConfigApplier flavorUiConfigApplier) {
    instance.flavorUiConfigApplier = flavorUiConfigApplier;
  }

  public static void injectBentoWrapper(BaseNeutronApplication instance,
      BentoWrapper bentoWrapper) {
    instance.bentoWrapper = bentoWrapper;
  }

  public static void injectFlavorConfig(BaseNeutronApplication instance,
      FlavorConfig flavorConfig) {
    instance.flavorConfig = flavorConfig;
  }

  public static void injectAppLocalConfig(BaseNeutronApplication instance,
      AppLocalConfig appLocalConfig) {
    instance.appLocalConfig = appLocalConfig;
  }

  /**
   * This is the last of the eleven setters and the last call in injectMembers. Adding a dependency
   * needs a field, a constructor and create parameter, a line in injectMembers and a method like
   * this one.
   */
  public static void injectOrientationChangedDetector(BaseNeutronApplication instance,
      OrientationChangedDetector orientationChangedDetector) {
    instance.orientationChangedDetector = orientationChangedDetector;
  }
}
