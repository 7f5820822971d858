/*
 * Builds EnhancedBrowsePageDataFactory instances from two injected dependencies: a ReferenceHolder
 * wrapping the AppConfiguration and an EnhancedBrowseViewPathFactory. The constructor keeps only
 * providers, so nothing is resolved until get() runs. get() then resolves both and hands them to
 * newInstance, which calls the constructor in that fixed order.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.reporting;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedBrowsePageDataFactory_Factory implements Factory<EnhancedBrowsePageDataFactory> {
  /**
   * Holds the provider rather than the holder itself, so the lookup happens on each get() and not
   * when this factory is created.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<EnhancedBrowseViewPathFactory> enhancedBrowseViewPathFactoryProvider;

  public EnhancedBrowsePageDataFactory_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<EnhancedBrowseViewPathFactory> enhancedBrowseViewPathFactoryProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.enhancedBrowseViewPathFactoryProvider = enhancedBrowseViewPathFactoryProvider;
  }

  @Override
  public EnhancedBrowsePageDataFactory get() {
    // Each call builds a new EnhancedBrowsePageDataFactory. The two providers are asked in
    // argument order, configuration holder first.
    return newInstance(appConfigurationHolderProvider.get(), enhancedBrowseViewPathFactoryProvider.get());
  }

  public static EnhancedBrowsePageDataFactory_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<EnhancedBrowseViewPathFactory> enhancedBrowseViewPathFactoryProvider) {
    return new EnhancedBrowsePageDataFactory_Factory(appConfigurationHolderProvider, enhancedBrowseViewPathFactoryProvider);
  }

  public static EnhancedBrowsePageDataFactory newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      EnhancedBrowseViewPathFactory enhancedBrowseViewPathFactory) {
    return new EnhancedBrowsePageDataFactory(appConfigurationHolder, enhancedBrowseViewPathFactory);
  }
}
