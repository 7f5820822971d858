/*
 * Supplies a DurationFormatter as a Dagger Factory with no dependencies, calling
 * SingletonModule.Companion.provideDurationFormatter on each get() and null-checking the result.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import com.ralleria.android.neutron.commons.ui.DurationFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonModule_Companion_ProvideDurationFormatterFactory implements Factory<DurationFormatter> {
  @Override
  public DurationFormatter get() {
    // Calls the companion again on every get(), so this factory never reuses a formatter.
    return provideDurationFormatter();
  }

  public static SingletonModule_Companion_ProvideDurationFormatterFactory create() {
    // The factory is stateless, so one lazily created instance held by InstanceHolder serves every
    // caller of create().
    return InstanceHolder.INSTANCE;
  }

  public static DurationFormatter provideDurationFormatter() {
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.provideDurationFormatter());
  }

  private static final class InstanceHolder {
    private static final SingletonModule_Companion_ProvideDurationFormatterFactory INSTANCE = new SingletonModule_Companion_ProvideDurationFormatterFactory();
  }
}
