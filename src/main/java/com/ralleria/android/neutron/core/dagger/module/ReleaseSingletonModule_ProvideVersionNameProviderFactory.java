/*
 * Supplies a VersionNameProvider by asking ReleaseSingletonModule for one, passing it the
 * AppLocalConfig taken from the stored provider at each get() call. The static helper runs the
 * same module call for callers that already hold both values.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.core.common.VersionNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseSingletonModule_ProvideVersionNameProviderFactory implements Factory<VersionNameProvider> {
  private final ReleaseSingletonModule module;

  private final Provider<AppLocalConfig> localConfigProvider;

  public ReleaseSingletonModule_ProvideVersionNameProviderFactory(ReleaseSingletonModule module,
      Provider<AppLocalConfig> localConfigProvider) {
    this.module = module;
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public VersionNameProvider get() {
    // The config is fetched again on every call, so whether it is shared depends on how its
    // provider is scoped.
    return provideVersionNameProvider(module, localConfigProvider.get());
  }

  public static ReleaseSingletonModule_ProvideVersionNameProviderFactory create(
      ReleaseSingletonModule module, Provider<AppLocalConfig> localConfigProvider) {
    return new ReleaseSingletonModule_ProvideVersionNameProviderFactory(module, localConfigProvider);
  }

  public static VersionNameProvider provideVersionNameProvider(ReleaseSingletonModule instance,
      AppLocalConfig localConfig) {
    // A null returned by the module method is rejected here with a NullPointerException instead of
    // being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionNameProvider(localConfig));
  }
}
