/*
 * Supplies a GetSubscriptionsDetailsUseCaseFactory to the dependency graph by calling the module's
 * provider method each time get() runs. The module is held for the factory's lifetime. The static
 * provide method runs the same null-checked call without needing a factory instance.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger;

import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthInAppPurchaseSingletonModule_ProvideGetSubscriptionsDetailsUseCaseFactoryFactory implements Factory<GetSubscriptionsDetailsUseCaseFactory> {
  private final AuthInAppPurchaseSingletonModule module;

  public AuthInAppPurchaseSingletonModule_ProvideGetSubscriptionsDetailsUseCaseFactoryFactory(
      AuthInAppPurchaseSingletonModule module) {
    this.module = module;
  }

  @Override
  public GetSubscriptionsDetailsUseCaseFactory get() {
    return provideGetSubscriptionsDetailsUseCaseFactory(module);
  }

  public static AuthInAppPurchaseSingletonModule_ProvideGetSubscriptionsDetailsUseCaseFactoryFactory create(
      AuthInAppPurchaseSingletonModule module) {
    return new AuthInAppPurchaseSingletonModule_ProvideGetSubscriptionsDetailsUseCaseFactoryFactory(module);
  }

  public static GetSubscriptionsDetailsUseCaseFactory provideGetSubscriptionsDetailsUseCaseFactory(
      AuthInAppPurchaseSingletonModule instance) {
    // Throws NullPointerException if the module returns null, so a null value never reaches the
    // code that injects this type.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSubscriptionsDetailsUseCaseFactory());
  }
}
