/*
 * Serves the KeyModule key of BindableEnhancedBrowseViewModel_HiltModules as a String factory; get
 * calls the static provide, and create hands back a single shared instance.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableEnhancedBrowseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableEnhancedBrowseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module raises an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(BindableEnhancedBrowseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final BindableEnhancedBrowseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableEnhancedBrowseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
