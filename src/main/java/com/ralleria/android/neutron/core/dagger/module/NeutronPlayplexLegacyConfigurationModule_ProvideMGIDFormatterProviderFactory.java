/*
 * Supplies an MGIDFormatterProvider by giving the module a ReferenceHolder<AppConfiguration>
 * rather than an AppConfiguration itself. get() resolves the holder from
 * appConfigurationHolderProvider and passes it to
 * NeutronPlayplexLegacyConfigurationModule.provideMGIDFormatterProvider, and the result is checked
 * for null.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.MGIDFormatterProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayplexLegacyConfigurationModule_ProvideMGIDFormatterProviderFactory implements Factory<MGIDFormatterProvider> {
  private final NeutronPlayplexLegacyConfigurationModule module;

  /**
   * Yields the holder, not the configuration. What the holder contains when the formatter provider
   * is built, or later, is decided by the module method and ReferenceHolder, not here.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public NeutronPlayplexLegacyConfigurationModule_ProvideMGIDFormatterProviderFactory(
      NeutronPlayplexLegacyConfigurationModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.module = module;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public MGIDFormatterProvider get() {
    // Both the holder lookup and the module call happen on every request, with no caching in this
    // factory.
    return provideMGIDFormatterProvider(module, appConfigurationHolderProvider.get());
  }

  public static NeutronPlayplexLegacyConfigurationModule_ProvideMGIDFormatterProviderFactory create(
      NeutronPlayplexLegacyConfigurationModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new NeutronPlayplexLegacyConfigurationModule_ProvideMGIDFormatterProviderFactory(module, appConfigurationHolderProvider);
  }

  public static MGIDFormatterProvider provideMGIDFormatterProvider(
      NeutronPlayplexLegacyConfigurationModule instance,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMGIDFormatterProvider(appConfigurationHolder));
  }
}
