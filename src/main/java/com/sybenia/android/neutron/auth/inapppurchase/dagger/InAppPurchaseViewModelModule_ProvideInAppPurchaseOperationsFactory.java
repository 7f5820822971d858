/*
 * Supplies InAppPurchaseOperations parameterised by BoughtSubscriptionsDetails and
 * NetworkErrorModel, taken from InAppPurchaseViewModelModule. The factory only stores the module,
 * and get() goes through the static provide method so both paths share one null check.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger;

import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppPurchaseViewModelModule_ProvideInAppPurchaseOperationsFactory implements Factory<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> {
  /**
   * Held for the life of this factory and used on every get(); the constructor does not null-check
   * it.
   */
  private final InAppPurchaseViewModelModule module;

  public InAppPurchaseViewModelModule_ProvideInAppPurchaseOperationsFactory(
      InAppPurchaseViewModelModule module) {
    this.module = module;
  }

  @Override
  public InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> get() {
    return provideInAppPurchaseOperations(module);
  }

  public static InAppPurchaseViewModelModule_ProvideInAppPurchaseOperationsFactory create(
      InAppPurchaseViewModelModule module) {
    return new InAppPurchaseViewModelModule_ProvideInAppPurchaseOperationsFactory(module);
  }

  public static InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> provideInAppPurchaseOperations(
      InAppPurchaseViewModelModule instance) {
    // Throws NullPointerException if the module returns null, rather than letting null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppPurchaseOperations());
  }
}
