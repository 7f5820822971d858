/*
 * Builds the API network interface for Dagger. It takes an ApiFactory and an
 * AccessTokenInterceptorFactory from their providers and hands them, with a lazily resolved
 * SubscriptionTierProvider, to provideAPI on RemoteStorageSingletonModule.Companion. The class
 * holds only the three providers and caches nothing, so each get() runs the module method again.
 * Any reuse of the result depends on how the component wires this factory.
 */
package com.zalravio.android.neutron.datasource.remote.dagger;

import com.zalravio.android.neutron.datasource.remote.ApiFactory;
import com.zalravio.android.neutron.datasource.remote.network.API;
import com.zalravio.android.neutron.datasource.remote.network.accesstoken.AccessTokenInterceptorFactory;
import com.quadafen.playplex.domain.config.SubscriptionTierProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteStorageSingletonModule_Companion_ProvideAPI$neutron_datasource_remote_releaseFactory implements Factory<API> {
  private final Provider<ApiFactory<API>> apiFactoryProvider;

  private final Provider<AccessTokenInterceptorFactory> accessTokenInterceptorFactoryProvider;

  private final Provider<SubscriptionTierProvider> subscriptionTierProvider;

  public RemoteStorageSingletonModule_Companion_ProvideAPI$neutron_datasource_remote_releaseFactory(
      Provider<ApiFactory<API>> apiFactoryProvider,
      Provider<AccessTokenInterceptorFactory> accessTokenInterceptorFactoryProvider,
      Provider<SubscriptionTierProvider> subscriptionTierProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.accessTokenInterceptorFactoryProvider = accessTokenInterceptorFactoryProvider;
    this.subscriptionTierProvider = subscriptionTierProvider;
  }

  @Override
  public API get() {
    // The first two providers are resolved on every call. DoubleCheck.lazy defers the third until
    // the module code calls get() on the Lazy, and that Lazy then keeps the first instance it
    // obtained; a fresh Lazy is made on each call here.
    return provideAPI$neutron_datasource_remote_release(apiFactoryProvider.get(), accessTokenInterceptorFactoryProvider.get(), DoubleCheck.lazy(subscriptionTierProvider));
  }

  /**
   * Only captures the providers and queries none of them, so building the factory does no
   * dependency work.
   */
  public static RemoteStorageSingletonModule_Companion_ProvideAPI$neutron_datasource_remote_releaseFactory create(
      Provider<ApiFactory<API>> apiFactoryProvider,
      Provider<AccessTokenInterceptorFactory> accessTokenInterceptorFactoryProvider,
      Provider<SubscriptionTierProvider> subscriptionTierProvider) {
    return new RemoteStorageSingletonModule_Companion_ProvideAPI$neutron_datasource_remote_releaseFactory(apiFactoryProvider, accessTokenInterceptorFactoryProvider, subscriptionTierProvider);
  }

  public static API provideAPI$neutron_datasource_remote_release(ApiFactory<API> apiFactory,
      AccessTokenInterceptorFactory accessTokenInterceptorFactory,
      Lazy<SubscriptionTierProvider> subscriptionTierProvider) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here, rather than handing null on to dependents.
    return Preconditions.checkNotNullFromProvides(RemoteStorageSingletonModule.Companion.provideAPI$neutron_datasource_remote_release(apiFactory, accessTokenInterceptorFactory, subscriptionTierProvider));
  }
}
