/*
 * Wraps the module companion's current-time function, a Function0 yielding an Instant, as a
 * Factory with no dependencies. get() and the static method both delegate to the companion, and a
 * null result fails the not-null check with an exception.
 */
package com.quadafen.playplex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.Instant;

public final class DomainSingletonModule_Companion_ProvideCurrentTimeProviderFactory implements Factory<Function0<Instant>> {
  @Override
  public Function0<Instant> get() {
    return provideCurrentTimeProvider();
  }

  public static DomainSingletonModule_Companion_ProvideCurrentTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function0<Instant> provideCurrentTimeProvider() {
    return Preconditions.checkNotNullFromProvides(DomainSingletonModule.Companion.provideCurrentTimeProvider());
  }

  /**
   * Creates the shared stateless factory only when create() first touches this holder. JVM class
   * initialization ensures that happens once.
   */
  private static final class InstanceHolder {
    private static final DomainSingletonModule_Companion_ProvideCurrentTimeProviderFactory INSTANCE = new DomainSingletonModule_Companion_ProvideCurrentTimeProviderFactory();
  }
}
