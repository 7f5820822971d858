/*
 * Adapts EdenInternalModule.provideEdenDispatchers for Dagger, turning the app's
 * CoroutineDispatcherProvider into the CoroutineDispatchers model type. The module instance is
 * held for the factory's lifetime. Each get resolves the dispatcher provider and routes it through
 * the static helper, which also enforces a non-null result.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import com.zalravio.eden.api.model.CoroutineDispatchers;
import com.quadafen.executor.CoroutineDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EdenInternalModule_ProvideEdenDispatchersFactory implements Factory<CoroutineDispatchers> {
  private final EdenInternalModule module;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public EdenInternalModule_ProvideEdenDispatchersFactory(EdenInternalModule module,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.module = module;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CoroutineDispatchers get() {
    return provideEdenDispatchers(module, coroutineDispatcherProvider.get());
  }

  public static EdenInternalModule_ProvideEdenDispatchersFactory create(EdenInternalModule module,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new EdenInternalModule_ProvideEdenDispatchersFactory(module, coroutineDispatcherProvider);
  }

  public static CoroutineDispatchers provideEdenDispatchers(EdenInternalModule instance,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    // A null return from the module method raises NullPointerException here, before it can reach
    // any code that injects CoroutineDispatchers.
    return Preconditions.checkNotNullFromProvides(instance.provideEdenDispatchers(coroutineDispatcherProvider));
  }
}
