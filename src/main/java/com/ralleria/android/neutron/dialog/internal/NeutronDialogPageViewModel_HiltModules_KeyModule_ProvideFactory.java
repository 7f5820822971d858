/*
 * Supplies the String from NeutronDialogPageViewModel_HiltModules.KeyModule.provide; the factory
 * has no fields, so one instance serves every caller.
 */
package com.ralleria.android.neutron.dialog.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeutronDialogPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NeutronDialogPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key is recomputed on each call rather than cached, and a null from KeyModule.provide
   * raises a NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NeutronDialogPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it; class initialization
   * runs only once.
   */
  private static final class InstanceHolder {
    private static final NeutronDialogPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NeutronDialogPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
