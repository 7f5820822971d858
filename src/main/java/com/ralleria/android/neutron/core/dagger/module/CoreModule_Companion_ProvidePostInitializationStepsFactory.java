/*
 * Supplies the set of PostInitializationStep objects from
 * CoreModule.Companion.providePostInitializationSteps, which takes no inputs. Because the factory
 * has no dependencies, one shared factory instance serves every caller.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class CoreModule_Companion_ProvidePostInitializationStepsFactory implements Factory<Set<PostInitializationStep>> {
  @Override
  public Set<PostInitializationStep> get() {
    return providePostInitializationSteps();
  }

  public static CoreModule_Companion_ProvidePostInitializationStepsFactory create() {
    // create always returns the single instance held by InstanceHolder instead of allocating a new
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static Set<PostInitializationStep> providePostInitializationSteps() {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.providePostInitializationSteps());
  }

  /**
   * The holder class is initialized only when INSTANCE is first used. JVM class initialization
   * ensures the instance is created once, even when several threads ask for it.
   */
  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvidePostInitializationStepsFactory INSTANCE = new CoreModule_Companion_ProvidePostInitializationStepsFactory();
  }
}
