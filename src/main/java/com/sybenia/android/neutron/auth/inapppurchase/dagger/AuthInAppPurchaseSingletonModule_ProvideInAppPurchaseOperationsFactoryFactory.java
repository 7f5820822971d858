/*
 * Hands out an InAppPurchaseOperationsFactory on demand by passing every get() call to the module
 * given at construction. create() and the constructor are interchangeable ways to build this
 * wrapper. The static method does the actual work and can be used without a wrapper.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger;

import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthInAppPurchaseSingletonModule_ProvideInAppPurchaseOperationsFactoryFactory implements Factory<InAppPurchaseOperationsFactory> {
  private final AuthInAppPurchaseSingletonModule module;

  public AuthInAppPurchaseSingletonModule_ProvideInAppPurchaseOperationsFactoryFactory(
      AuthInAppPurchaseSingletonModule module) {
    this.module = module;
  }

  @Override
  public InAppPurchaseOperationsFactory get() {
    return provideInAppPurchaseOperationsFactory(module);
  }

  public static AuthInAppPurchaseSingletonModule_ProvideInAppPurchaseOperationsFactoryFactory create(
      AuthInAppPurchaseSingletonModule module) {
    return new AuthInAppPurchaseSingletonModule_ProvideInAppPurchaseOperationsFactoryFactory(module);
  }

  public static InAppPurchaseOperationsFactory provideInAppPurchaseOperationsFactory(
      AuthInAppPurchaseSingletonModule instance) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppPurchaseOperationsFactory());
  }
}
