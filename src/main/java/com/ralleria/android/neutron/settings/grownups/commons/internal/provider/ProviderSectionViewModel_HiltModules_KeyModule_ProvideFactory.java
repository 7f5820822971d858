/*
 * Supplies the String from ProviderSectionViewModel_HiltModules.KeyModule.provide(), rejecting
 * null; the factory is stateless, so create() always returns the one shared holder instance.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProviderSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() throws NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(ProviderSectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProviderSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProviderSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
