/*
 * Supplies CountryCodeNetworkAPI to Dagger from a single dependency. get() takes an ApiFactory for
 * that interface from its provider and passes it to provideCountryCodeNetworkAPI on
 * RemoteStorageSingletonModule.Companion; unlike its sibling factories, it takes no token or
 * interceptor input.
 */
package com.zalravio.android.neutron.datasource.remote.dagger;

import com.zalravio.android.neutron.datasource.remote.ApiFactory;
import com.zalravio.android.neutron.datasource.remote.network.CountryCodeNetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteStorageSingletonModule_Companion_ProvideCountryCodeNetworkAPI$neutron_datasource_remote_releaseFactory implements Factory<CountryCodeNetworkAPI> {
  private final Provider<ApiFactory<CountryCodeNetworkAPI>> apiFactoryProvider;

  public RemoteStorageSingletonModule_Companion_ProvideCountryCodeNetworkAPI$neutron_datasource_remote_releaseFactory(
      Provider<ApiFactory<CountryCodeNetworkAPI>> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public CountryCodeNetworkAPI get() {
    // Every get() does a fresh provider lookup and a fresh module call, since this class keeps no
    // instance of the result.
    return provideCountryCodeNetworkAPI$neutron_datasource_remote_release(apiFactoryProvider.get());
  }

  public static RemoteStorageSingletonModule_Companion_ProvideCountryCodeNetworkAPI$neutron_datasource_remote_releaseFactory create(
      Provider<ApiFactory<CountryCodeNetworkAPI>> apiFactoryProvider) {
    return new RemoteStorageSingletonModule_Companion_ProvideCountryCodeNetworkAPI$neutron_datasource_remote_releaseFactory(apiFactoryProvider);
  }

  public static CountryCodeNetworkAPI provideCountryCodeNetworkAPI$neutron_datasource_remote_release(
      ApiFactory<CountryCodeNetworkAPI> apiFactory) {
    // Rejects a null return from the module method with NullPointerException instead of passing it
    // on.
    return Preconditions.checkNotNullFromProvides(RemoteStorageSingletonModule.Companion.provideCountryCodeNetworkAPI$neutron_datasource_remote_release(apiFactory));
  }
}
