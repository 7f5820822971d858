/*
 * Supplies an AggregatingWorkerFactory by passing the map from worker classes to their factory
 * providers into WorkModule.provideAggregatingWorkerFactory. get resolves the map from its
 * provider on each call. The module's result is checked, so a null return fails with
 * NullPointerException instead of being injected.
 */
package com.ralleria.android.neutron.work.integrationapi;

import androidx.work.ListenableWorker;

import com.ralleria.android.work.AggregatingWorkerFactory;
import com.ralleria.android.work.RalleriaWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WorkModule_ProvideAggregatingWorkerFactoryFactory implements Factory<AggregatingWorkerFactory> {
  private final WorkModule module;

  private final Provider<Map<Class<? extends ListenableWorker>, Provider<RalleriaWorkerFactory>>> workerFactoryProvidersProvider;

  public WorkModule_ProvideAggregatingWorkerFactoryFactory(WorkModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<RalleriaWorkerFactory>>> workerFactoryProvidersProvider) {
    this.module = module;
    this.workerFactoryProvidersProvider = workerFactoryProvidersProvider;
  }

  @Override
  public AggregatingWorkerFactory get() {
    return provideAggregatingWorkerFactory(module, workerFactoryProvidersProvider.get());
  }

  public static WorkModule_ProvideAggregatingWorkerFactoryFactory create(WorkModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<RalleriaWorkerFactory>>> workerFactoryProvidersProvider) {
    return new WorkModule_ProvideAggregatingWorkerFactoryFactory(module, workerFactoryProvidersProvider);
  }

  /**
   * Static entry point that bypasses the instance fields, for callers that already hold the module
   * and the resolved map.
   */
  public static AggregatingWorkerFactory provideAggregatingWorkerFactory(WorkModule module,
      Map<Class<? extends ListenableWorker>, Provider<RalleriaWorkerFactory>> workerFactoryProviders) {
    return Preconditions.checkNotNullFromProvides(module.provideAggregatingWorkerFactory(workerFactoryProviders));
  }
}
