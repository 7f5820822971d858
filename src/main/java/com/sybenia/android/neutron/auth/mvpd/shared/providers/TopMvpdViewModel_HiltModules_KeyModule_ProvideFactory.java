/*
 * Supplies Dagger a String from KeyModule.provide() and rejects a null result; the stateless
 * factory exists as one lazily created instance.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopMvpdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopMvpdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopMvpdViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built once, on demand.
   */
  private static final class InstanceHolder {
    private static final TopMvpdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopMvpdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
