/*
 * Provides Gson from CoreModule's Companion with no dependencies, so one stateless factory
 * instance serves all callers.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CoreModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideGson());
  }

  /**
   * Holder class idiom: INSTANCE is created on the first use of create(), and JVM class
   * initialization makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvideGsonFactory INSTANCE = new CoreModule_Companion_ProvideGsonFactory();
  }
}
