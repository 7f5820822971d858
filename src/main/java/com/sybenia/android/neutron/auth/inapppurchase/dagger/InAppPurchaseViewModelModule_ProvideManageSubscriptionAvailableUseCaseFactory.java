/*
 * Provides a ManageSubscriptionAvailableUseCase by asking InAppPurchaseViewModelModule for it
 * whenever get() is called. The constructor and create() only capture the module. The static
 * provide method holds the single real step: the module call plus a null check.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger;

import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionAvailableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppPurchaseViewModelModule_ProvideManageSubscriptionAvailableUseCaseFactory implements Factory<ManageSubscriptionAvailableUseCase> {
  private final InAppPurchaseViewModelModule module;

  public InAppPurchaseViewModelModule_ProvideManageSubscriptionAvailableUseCaseFactory(
      InAppPurchaseViewModelModule module) {
    this.module = module;
  }

  @Override
  public ManageSubscriptionAvailableUseCase get() {
    return provideManageSubscriptionAvailableUseCase(module);
  }

  public static InAppPurchaseViewModelModule_ProvideManageSubscriptionAvailableUseCaseFactory create(
      InAppPurchaseViewModelModule module) {
    return new InAppPurchaseViewModelModule_ProvideManageSubscriptionAvailableUseCaseFactory(module);
  }

  public static ManageSubscriptionAvailableUseCase provideManageSubscriptionAvailableUseCase(
      InAppPurchaseViewModelModule instance) {
    // Fails fast with a NullPointerException when the module returns null, instead of injecting
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideManageSubscriptionAvailableUseCase());
  }
}
