/*
 * Supplies the String returned by SubscriptionViewModel_HiltModules.KeyModule.provide().
 * Preconditions.checkNotNullFromProvides throws if that value is null, and the factory has no
 * state, so create() returns one shared instance.
 */
package com.sybenia.android.neutron.account.settings.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder class on the first create() call, which gives lazy, thread-safe
   * setup of the single instance.
   */
  private static final class InstanceHolder {
    private static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
