/*
 * Injects two fields into a ChooseSubscriptionFragment that already exists. injectMembers pulls
 * one value from each Provider and writes the navigation controller first, then the purchase flow
 * controller, straight into the fragment's fields. The static inject methods assign those fields
 * from this package, so the fields cannot be private.
 */
package com.sybenia.android.neutron.choose.subscription.ui;

import com.sybenia.android.neutron.choose.subscription.PurchaseFlowController;
import com.sybenia.android.neutron.choose.subscription.ui.navigation.MobileChooseSubscriptionNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSubscriptionFragment_MembersInjector implements MembersInjector<ChooseSubscriptionFragment> {
  private final Provider<MobileChooseSubscriptionNavigationController> navControllerProvider;

  private final Provider<PurchaseFlowController> purchaseFlowControllerProvider;

  public ChooseSubscriptionFragment_MembersInjector(
      Provider<MobileChooseSubscriptionNavigationController> navControllerProvider,
      Provider<PurchaseFlowController> purchaseFlowControllerProvider) {
    this.navControllerProvider = navControllerProvider;
    this.purchaseFlowControllerProvider = purchaseFlowControllerProvider;
  }

  public static MembersInjector<ChooseSubscriptionFragment> create(
      Provider<MobileChooseSubscriptionNavigationController> navControllerProvider,
      Provider<PurchaseFlowController> purchaseFlowControllerProvider) {
    return new ChooseSubscriptionFragment_MembersInjector(navControllerProvider, purchaseFlowControllerProvider);
  }

  /**
   * Each call asks both Providers again. Injecting the same fragment twice replaces both fields
   * with whatever the Providers return the second time.
   */
  @Override
  public void injectMembers(ChooseSubscriptionFragment instance) {
    injectNavController(instance, navControllerProvider.get());
    injectPurchaseFlowController(instance, purchaseFlowControllerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectNavController(ChooseSubscriptionFragment instance,
      MobileChooseSubscriptionNavigationController navController) {
    instance.navController = navController;
  }

  public static void injectPurchaseFlowController(ChooseSubscriptionFragment instance,
      PurchaseFlowController purchaseFlowController) {
    instance.purchaseFlowController = purchaseFlowController;
  }
}
