/*
 * Supplies a LeakCanaryInitializer from LeakCanaryModule.provideLeakCanaryInitializer. That method
 * takes no arguments, so the factory holds only the module and needs no other provider.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.LeakCanaryInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeakCanaryModule_ProvideLeakCanaryInitializerFactory implements Factory<LeakCanaryInitializer> {
  private final LeakCanaryModule module;

  public LeakCanaryModule_ProvideLeakCanaryInitializerFactory(LeakCanaryModule module) {
    this.module = module;
  }

  @Override
  public LeakCanaryInitializer get() {
    // Calls the module on every get() and stores nothing, so repeated calls may yield distinct
    // initializers unless the module returns a shared one.
    return provideLeakCanaryInitializer(module);
  }

  public static LeakCanaryModule_ProvideLeakCanaryInitializerFactory create(
      LeakCanaryModule module) {
    return new LeakCanaryModule_ProvideLeakCanaryInitializerFactory(module);
  }

  public static LeakCanaryInitializer provideLeakCanaryInitializer(LeakCanaryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeakCanaryInitializer());
  }
}
