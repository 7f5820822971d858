/*
 * Supplies KeyModule's string through Dagger's Factory interface. get() and provide() both return
 * KeyModule.provide(), after a null check, and create() always returns the same single factory
 * instance.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableSearchMvpdProvidersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableSearchMvpdProvidersViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's method returns null, so a null key never reaches the string set.
    return Preconditions.checkNotNullFromProvides(BindableSearchMvpdProvidersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is set when the holder class is first initialized, which happens on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final BindableSearchMvpdProvidersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableSearchMvpdProvidersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
