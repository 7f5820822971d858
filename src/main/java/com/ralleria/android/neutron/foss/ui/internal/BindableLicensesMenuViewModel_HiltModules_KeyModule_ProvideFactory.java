/*
 * Supplies, as a Dagger factory, the String returned by the KeyModule's provide method; a single
 * factory instance is created lazily through a nested holder class and shared by every create
 * call.
 */
package com.ralleria.android.neutron.foss.ui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BindableLicensesMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableLicensesMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at this point if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(BindableLicensesMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindableLicensesMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableLicensesMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
