/*
 * Supplies a kotlinx.coroutines CoroutineScope as a Dagger Factory by calling
 * SingletonModule.Companion.providesApplicationScope with no inputs. The result is null-checked
 * before it is returned.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class SingletonModule_Companion_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Each get() asks the companion again, and this factory keeps no scope of its own.
    return providesApplicationScope();
  }

  public static SingletonModule_Companion_ProvidesApplicationScopeFactory create() {
    // Returns the single stateless instance that InstanceHolder creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesApplicationScope() {
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.providesApplicationScope());
  }

  private static final class InstanceHolder {
    private static final SingletonModule_Companion_ProvidesApplicationScopeFactory INSTANCE = new SingletonModule_Companion_ProvidesApplicationScopeFactory();
  }
}
