/*
 * Provides the ItemsRepository binding from the module's provideEdenItemsRepository, using the
 * Android Context and the Logger. The factory keeps the module and both providers. Each get
 * resolves the context, then the logger, and forwards them through the static helper, which throws
 * NullPointerException if the module returns null.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import android.content.Context;

import com.zalravio.eden.storage.api.ItemsRepository;
import com.zalravio.eden.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EdenInternalModule_ProvideEdenItemsRepositoryFactory implements Factory<ItemsRepository> {
  private final EdenInternalModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public EdenInternalModule_ProvideEdenItemsRepositoryFactory(EdenInternalModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ItemsRepository get() {
    // Nothing is cached here, so two get calls invoke the module method twice; whether instances
    // are reused depends on how this binding is scoped where it is used.
    return provideEdenItemsRepository(module, contextProvider.get(), loggerProvider.get());
  }

  public static EdenInternalModule_ProvideEdenItemsRepositoryFactory create(
      EdenInternalModule module, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new EdenInternalModule_ProvideEdenItemsRepositoryFactory(module, contextProvider, loggerProvider);
  }

  public static ItemsRepository provideEdenItemsRepository(EdenInternalModule instance,
      Context context, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideEdenItemsRepository(context, logger));
  }
}
