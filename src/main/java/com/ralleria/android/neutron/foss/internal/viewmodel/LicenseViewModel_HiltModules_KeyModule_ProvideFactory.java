/*
 * Supplies KeyModule's view model name as a Dagger Factory of String, where get() and the static
 * provide() both return the name after a null check.
 */
package com.ralleria.android.neutron.foss.internal.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single shared instance on first use, and JVM class
    // initialization runs that creation only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LicenseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
