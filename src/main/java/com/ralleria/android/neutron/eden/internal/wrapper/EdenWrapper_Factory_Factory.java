/*
 * Produces EdenWrapper.Factory objects for Dagger by taking an Application, Networking,
 * ItemsRepository, CoroutineDispatchers and Logger from five providers and passing them to the
 * Factory constructor. create() holds the providers and get() resolves all five at once.
 * newInstance() is the static path that takes already resolved values directly.
 */
package com.ralleria.android.neutron.eden.internal.wrapper;

import android.app.Application;

import com.zalravio.eden.api.model.CoroutineDispatchers;
import com.zalravio.eden.api.model.Networking;
import com.zalravio.eden.storage.api.ItemsRepository;
import com.zalravio.eden.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The produced type is the nested Factory class of EdenWrapper, which is why the class name ends
 * in Factory twice.
 */
public final class EdenWrapper_Factory_Factory implements Factory<EdenWrapper.Factory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  public EdenWrapper_Factory_Factory(Provider<Application> applicationProvider,
      Provider<Networking> networkingProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Logger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.networkingProvider = networkingProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EdenWrapper.Factory get() {
    // Every get() calls each provider once, in constructor-argument order, and builds a new
    // EdenWrapper.Factory. Nothing here caches the five dependencies, so whether results share
    // them depends on how each provider is scoped.
    return newInstance(applicationProvider.get(), networkingProvider.get(), itemsRepositoryProvider.get(), dispatchersProvider.get(), loggerProvider.get());
  }

  public static EdenWrapper_Factory_Factory create(Provider<Application> applicationProvider,
      Provider<Networking> networkingProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Logger> loggerProvider) {
    return new EdenWrapper_Factory_Factory(applicationProvider, networkingProvider, itemsRepositoryProvider, dispatchersProvider, loggerProvider);
  }

  public static EdenWrapper.Factory newInstance(Application application, Networking networking,
      ItemsRepository itemsRepository, CoroutineDispatchers dispatchers, Logger logger) {
    return new EdenWrapper.Factory(application, networking, itemsRepository, dispatchers, logger);
  }
}
