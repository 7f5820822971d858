/*
 * Supplies a String key from ManageDevicesPageViewViewModel_HiltModules.KeyModule.provide()
 * through Dagger's Factory interface. get() delegates to the static provide(), and create() always
 * returns one shared instance.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageDevicesPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageDevicesPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so a null key fails here rather than later.
    return Preconditions.checkNotNullFromProvides(ManageDevicesPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageDevicesPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageDevicesPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
