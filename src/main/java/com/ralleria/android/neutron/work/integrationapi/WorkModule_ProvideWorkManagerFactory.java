/*
 * Supplies a WorkManager by passing the application Context and a CoroutineDispatcherProvider to
 * WorkModule.provideWorkManager. Both are fetched from their providers when get runs. A null
 * return from the module fails with NullPointerException.
 */
package com.ralleria.android.neutron.work.integrationapi;

import android.content.Context;

import androidx.work.WorkManager;

import com.quadafen.executor.CoroutineDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final WorkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public WorkModule_ProvideWorkManagerFactory(WorkModule module,
      Provider<Context> appContextProvider, Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WorkManager get() {
    // Both dependencies are resolved on every call, context first, before the module method runs.
    return provideWorkManager(module, appContextProvider.get(), dispatcherProvider.get());
  }

  public static WorkModule_ProvideWorkManagerFactory create(WorkModule module,
      Provider<Context> appContextProvider, Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new WorkModule_ProvideWorkManagerFactory(module, appContextProvider, dispatcherProvider);
  }

  public static WorkManager provideWorkManager(WorkModule module, Context appContext,
      CoroutineDispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(module.provideWorkManager(appContext, dispatcher));
  }
}
