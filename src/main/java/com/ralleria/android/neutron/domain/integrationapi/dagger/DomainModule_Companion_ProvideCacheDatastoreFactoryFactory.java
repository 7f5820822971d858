/*
 * Creates a CacheDatastoreFactory from an Android Context and a CoroutineDispatcherProvider via
 * DomainModule.Companion. The CacheDatastoreFactory it yields is the type that each
 * persistent-store factory in this package takes as its first provider, so it sits upstream of all
 * of them.
 */
package com.ralleria.android.neutron.domain.integrationapi.dagger;

import android.content.Context;

import com.zalravio.android.cache.datastore.CacheDatastoreFactory;
import com.quadafen.executor.CoroutineDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_Companion_ProvideCacheDatastoreFactoryFactory implements Factory<CacheDatastoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public DomainModule_Companion_ProvideCacheDatastoreFactoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The Context provider is resolved before the dispatcher provider, and both are resolved again
   * on every call.
   */
  @Override
  public CacheDatastoreFactory get() {
    return provideCacheDatastoreFactory(contextProvider.get(), dispatcherProvider.get());
  }

  public static DomainModule_Companion_ProvideCacheDatastoreFactoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new DomainModule_Companion_ProvideCacheDatastoreFactoryFactory(contextProvider, dispatcherProvider);
  }

  /**
   * A null CacheDatastoreFactory from the companion method becomes a NullPointerException here
   * rather than failing later inside a store factory.
   */
  public static CacheDatastoreFactory provideCacheDatastoreFactory(Context context,
      CoroutineDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(DomainModule.Companion.provideCacheDatastoreFactory(context, dispatcherProvider));
  }
}
