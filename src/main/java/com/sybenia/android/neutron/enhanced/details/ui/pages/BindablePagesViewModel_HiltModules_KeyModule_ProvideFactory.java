/*
 * Exposes the String key returned by BindablePagesViewModel_HiltModules.KeyModule.provide through
 * one shared factory instance. A null result from the module throws through
 * checkNotNullFromProvides.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindablePagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindablePagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance lazily, on first use of create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindablePagesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindablePagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindablePagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
