/*
 * Supplies a RestoreSubscriptionsUseCase from InAppPurchaseViewModelModule through a module method
 * named with the singular Subscription, so searches should use both spellings. Every get() calls
 * that module method again through the static provide method.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger;

import com.ralleria.android.neutron.auth.usecase.purchase.RestoreSubscriptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppPurchaseViewModelModule_ProvideRestoreSubscriptionUseCaseFactory implements Factory<RestoreSubscriptionsUseCase> {
  private final InAppPurchaseViewModelModule module;

  public InAppPurchaseViewModelModule_ProvideRestoreSubscriptionUseCaseFactory(
      InAppPurchaseViewModelModule module) {
    this.module = module;
  }

  @Override
  public RestoreSubscriptionsUseCase get() {
    return provideRestoreSubscriptionUseCase(module);
  }

  public static InAppPurchaseViewModelModule_ProvideRestoreSubscriptionUseCaseFactory create(
      InAppPurchaseViewModelModule module) {
    return new InAppPurchaseViewModelModule_ProvideRestoreSubscriptionUseCaseFactory(module);
  }

  public static RestoreSubscriptionsUseCase provideRestoreSubscriptionUseCase(
      InAppPurchaseViewModelModule instance) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRestoreSubscriptionUseCase());
  }
}
