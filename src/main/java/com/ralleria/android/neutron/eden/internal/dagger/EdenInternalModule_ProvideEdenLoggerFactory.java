/*
 * Wraps the module's provideEdenLogger, which takes no dependencies, so the factory holds only the
 * module and each get simply invokes it.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import com.zalravio.eden.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EdenInternalModule_ProvideEdenLoggerFactory implements Factory<Logger> {
  private final EdenInternalModule module;

  public EdenInternalModule_ProvideEdenLoggerFactory(EdenInternalModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideEdenLogger(module);
  }

  public static EdenInternalModule_ProvideEdenLoggerFactory create(EdenInternalModule module) {
    return new EdenInternalModule_ProvideEdenLoggerFactory(module);
  }

  public static Logger provideEdenLogger(EdenInternalModule instance) {
    // A null Logger from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEdenLogger());
  }
}
