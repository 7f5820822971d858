/*
 * Supplies the String returned by DialogViewModel_HiltModules.KeyModule.provide through one
 * shared, field-less factory instance.
 */
package com.ralleria.android.neutron.dialog.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * InstanceHolder is initialized on first access, so INSTANCE is built lazily and only once;
   * every create call returns that same object.
   */
  public static DialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
