/*
 * Hands Dagger the String key returned by
 * BindableManageDevicesViewModel_HiltModules.KeyModule.provide() through one shared Factory
 * instance. Both get() and the static provide() reach the same module method.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.managedevices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableManageDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableManageDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key fails at this
    // point of injection.
    return Preconditions.checkNotNullFromProvides(BindableManageDevicesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the single instance when create() first touches it, and JVM class
   * initialization keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final BindableManageDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableManageDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
