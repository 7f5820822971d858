/*
 * Supplies a String key for the in-app purchase view model by delegating to KeyModule.provide()
 * and rejecting a null result with an exception. A single shared factory instance lives in a
 * lazily loaded holder class.
 */
package com.ralleria.android.neutron.auth.inapppurchase.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InAppPurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InAppPurchaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InAppPurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppPurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
