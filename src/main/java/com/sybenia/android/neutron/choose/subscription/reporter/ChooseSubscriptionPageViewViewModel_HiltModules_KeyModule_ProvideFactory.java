/*
 * Supplies a String key through one shared factory: get() and the static provide() both return
 * KeyModule.provide(), and checkNotNullFromProvides throws rather than pass on a null.
 */
package com.sybenia.android.neutron.choose.subscription.reporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseSubscriptionPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and JVM class
   * initialization makes that both lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChooseSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
