/*
 * Yields the ProviderSectionViewModelDelegate by giving ProviderSectionViewModelModule a
 * ProviderSectionViewModelDelegateFactoryImpl together with the ProviderSectionConfig, so the
 * module can build the delegate with that config. The config comes through a provider of the same
 * type that the auth provider use case factory takes. get() resolves both providers each time it
 * runs, then the static method calls the module and rejects a null result.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal;

import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfig;
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegate;
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegateFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderSectionViewModelModule_ProvideProviderSectionViewModelDelegateFactory implements Factory<ProviderSectionViewModelDelegate> {
  private final ProviderSectionViewModelModule module;

  /**
   * The provider is typed to the concrete implementation, not an interface, so the module receives
   * the implementation directly.
   */
  private final Provider<ProviderSectionViewModelDelegateFactoryImpl> factoryProvider;

  private final Provider<ProviderSectionConfig> providerSectionConfigProvider;

  public ProviderSectionViewModelModule_ProvideProviderSectionViewModelDelegateFactory(
      ProviderSectionViewModelModule module,
      Provider<ProviderSectionViewModelDelegateFactoryImpl> factoryProvider,
      Provider<ProviderSectionConfig> providerSectionConfigProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.providerSectionConfigProvider = providerSectionConfigProvider;
  }

  @Override
  public ProviderSectionViewModelDelegate get() {
    // Nothing is resolved in the constructor; both the factory implementation and the config are
    // fetched here, per call.
    return provideProviderSectionViewModelDelegate(module, factoryProvider.get(), providerSectionConfigProvider.get());
  }

  public static ProviderSectionViewModelModule_ProvideProviderSectionViewModelDelegateFactory create(
      ProviderSectionViewModelModule module,
      Provider<ProviderSectionViewModelDelegateFactoryImpl> factoryProvider,
      Provider<ProviderSectionConfig> providerSectionConfigProvider) {
    return new ProviderSectionViewModelModule_ProvideProviderSectionViewModelDelegateFactory(module, factoryProvider, providerSectionConfigProvider);
  }

  public static ProviderSectionViewModelDelegate provideProviderSectionViewModelDelegate(
      ProviderSectionViewModelModule module,
      ProviderSectionViewModelDelegateFactoryImpl factory,
      ProviderSectionConfig providerSectionConfig) {
    // A null from the module method throws NullPointerException here instead of reaching the view
    // model.
    return Preconditions.checkNotNullFromProvides(module.provideProviderSectionViewModelDelegate(factory, providerSectionConfig));
  }
}
