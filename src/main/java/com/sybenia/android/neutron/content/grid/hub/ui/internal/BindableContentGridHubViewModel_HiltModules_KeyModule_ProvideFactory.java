/*
 * Supplies the String key from the key module through a single shared factory instance. Any null
 * from the module is rejected at the point of provision.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableContentGridHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableContentGridHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so consumers never receive a null key.
    return Preconditions.checkNotNullFromProvides(BindableContentGridHubViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the singleton until create is first called.
   */
  private static final class InstanceHolder {
    private static final BindableContentGridHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableContentGridHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
