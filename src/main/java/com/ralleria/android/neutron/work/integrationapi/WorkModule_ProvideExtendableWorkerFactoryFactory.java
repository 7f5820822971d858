/*
 * Supplies an ExtendableWorkerFactory by handing an AggregatingWorkerFactory, fetched from its
 * provider on each get call, to WorkModule.provideExtendableWorkerFactory. A null result from the
 * module is rejected with NullPointerException.
 */
package com.ralleria.android.neutron.work.integrationapi;

import com.ralleria.android.work.AggregatingWorkerFactory;
import com.ralleria.android.work.ExtendableWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkModule_ProvideExtendableWorkerFactoryFactory implements Factory<ExtendableWorkerFactory> {
  private final WorkModule module;

  private final Provider<AggregatingWorkerFactory> workerFactoryProvider;

  public WorkModule_ProvideExtendableWorkerFactoryFactory(WorkModule module,
      Provider<AggregatingWorkerFactory> workerFactoryProvider) {
    this.module = module;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public ExtendableWorkerFactory get() {
    return provideExtendableWorkerFactory(module, workerFactoryProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get is called.
   */
  public static WorkModule_ProvideExtendableWorkerFactoryFactory create(WorkModule module,
      Provider<AggregatingWorkerFactory> workerFactoryProvider) {
    return new WorkModule_ProvideExtendableWorkerFactoryFactory(module, workerFactoryProvider);
  }

  public static ExtendableWorkerFactory provideExtendableWorkerFactory(WorkModule module,
      AggregatingWorkerFactory workerFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideExtendableWorkerFactory(workerFactory));
  }
}
