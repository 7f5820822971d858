/*
 * Supplies a PremiumAuthFlowController for fragment use by resolving a navigator and a result
 * callback and passing them to AccountPremiumCommonsFragmentModule's binding method. The static
 * create method stores the module and the two providers without resolving anything. Each get call
 * fetches fresh values and delegates to the static bindPremiumAuthFlowController. Code that holds
 * the arguments directly can call that method too, and it rejects a null controller.
 */
package com.ralleria.android.neutron.account.premium.commons.integrationapi;

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController;
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPremiumCommonsFragmentModule_BindPremiumAuthFlowControllerFactory implements Factory<PremiumAuthFlowController> {
  /**
   * The fragment module that performs the construction; it is fixed when the factory is built.
   */
  private final AccountPremiumCommonsFragmentModule module;

  private final Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider;

  private final Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider;

  public AccountPremiumCommonsFragmentModule_BindPremiumAuthFlowControllerFactory(
      AccountPremiumCommonsFragmentModule module,
      Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    this.module = module;
    this.premiumAuthNavigatorProvider = premiumAuthNavigatorProvider;
    this.premiumAuthResultCallbackProvider = premiumAuthResultCallbackProvider;
  }

  @Override
  public PremiumAuthFlowController get() {
    // Each call resolves the navigator provider first and then the callback provider. No
    // controller is cached, so repeated calls produce whatever the module returns each time.
    return bindPremiumAuthFlowController(module, premiumAuthNavigatorProvider.get(), premiumAuthResultCallbackProvider.get());
  }

  public static AccountPremiumCommonsFragmentModule_BindPremiumAuthFlowControllerFactory create(
      AccountPremiumCommonsFragmentModule module,
      Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    return new AccountPremiumCommonsFragmentModule_BindPremiumAuthFlowControllerFactory(module, premiumAuthNavigatorProvider, premiumAuthResultCallbackProvider);
  }

  public static PremiumAuthFlowController bindPremiumAuthFlowController(
      AccountPremiumCommonsFragmentModule module, PremiumAuthNavigator premiumAuthNavigator,
      PremiumAuthResultCallback premiumAuthResultCallback) {
    // A null from the module's method becomes a NullPointerException here, so injection sites
    // never receive a null PremiumAuthFlowController.
    return Preconditions.checkNotNullFromProvides(module.bindPremiumAuthFlowController(premiumAuthNavigator, premiumAuthResultCallback));
  }
}
