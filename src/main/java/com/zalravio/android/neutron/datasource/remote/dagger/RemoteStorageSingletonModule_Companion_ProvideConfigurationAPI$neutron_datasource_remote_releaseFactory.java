/*
 * Supplies ConfigurationNetworkAPI to Dagger. get() resolves an ApiFactory for that interface and
 * an AccessTokenRepository, then passes both to provideConfigurationAPI on
 * RemoteStorageSingletonModule.Companion. Unlike the API factory, it fetches both dependencies
 * eagerly on each call with no Lazy wrapper, and it caches nothing between calls.
 */
package com.zalravio.android.neutron.datasource.remote.dagger;

import com.zalravio.android.neutron.datasource.remote.ApiFactory;
import com.zalravio.android.neutron.datasource.remote.network.ConfigurationNetworkAPI;
import com.quadafen.playplex.domain.config.AccessTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteStorageSingletonModule_Companion_ProvideConfigurationAPI$neutron_datasource_remote_releaseFactory implements Factory<ConfigurationNetworkAPI> {
  private final Provider<ApiFactory<ConfigurationNetworkAPI>> apiFactoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public RemoteStorageSingletonModule_Companion_ProvideConfigurationAPI$neutron_datasource_remote_releaseFactory(
      Provider<ApiFactory<ConfigurationNetworkAPI>> apiFactoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public ConfigurationNetworkAPI get() {
    return provideConfigurationAPI$neutron_datasource_remote_release(apiFactoryProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Stores the providers and queries none of them until get() runs, so creating the factory cannot
   * fail on a dependency.
   */
  public static RemoteStorageSingletonModule_Companion_ProvideConfigurationAPI$neutron_datasource_remote_releaseFactory create(
      Provider<ApiFactory<ConfigurationNetworkAPI>> apiFactoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new RemoteStorageSingletonModule_Companion_ProvideConfigurationAPI$neutron_datasource_remote_releaseFactory(apiFactoryProvider, accessTokenRepositoryProvider);
  }

  public static ConfigurationNetworkAPI provideConfigurationAPI$neutron_datasource_remote_release(
      ApiFactory<ConfigurationNetworkAPI> apiFactory,
      AccessTokenRepository accessTokenRepository) {
    // The static form lets a caller that already holds both objects skip the providers. A null
    // result from the module method still raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteStorageSingletonModule.Companion.provideConfigurationAPI$neutron_datasource_remote_release(apiFactory, accessTokenRepository));
  }
}
