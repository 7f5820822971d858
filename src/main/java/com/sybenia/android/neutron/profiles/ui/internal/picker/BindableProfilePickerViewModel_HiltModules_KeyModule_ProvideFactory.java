/*
 * Supplies the String that BindableProfilePickerViewModel_HiltModules.KeyModule.provide() returns.
 * It passes that value through Dagger's checkNotNullFromProvides, which throws rather than let a
 * null through.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindableProfilePickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is initialised on first use of create(), so one shared instance is built lazily
   * under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final BindableProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
