/*
 * Supplies a PremiumAuthFlowController by fetching a navigator and a result callback from their
 * providers and passing both to AccountPremiumCommonsActivityModule's binding method. The static
 * create method wraps the module and the two providers. Each get call resolves both providers and
 * hands the values to the static bindPremiumAuthFlowController, which callers that already hold
 * the values can also use directly. A null result from the module is refused rather than passed
 * on.
 */
package com.ralleria.android.neutron.account.premium.commons.integrationapi;

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController;
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPremiumCommonsActivityModule_BindPremiumAuthFlowControllerFactory implements Factory<PremiumAuthFlowController> {
  /**
   * The module instance that builds the controller; the factory keeps it for its whole lifetime
   * and never replaces it.
   */
  private final AccountPremiumCommonsActivityModule module;

  private final Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider;

  private final Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider;

  public AccountPremiumCommonsActivityModule_BindPremiumAuthFlowControllerFactory(
      AccountPremiumCommonsActivityModule module,
      Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    this.module = module;
    this.premiumAuthNavigatorProvider = premiumAuthNavigatorProvider;
    this.premiumAuthResultCallbackProvider = premiumAuthResultCallbackProvider;
  }

  @Override
  public PremiumAuthFlowController get() {
    // Both providers are asked again on every call, with the navigator fetched before the
    // callback. Whether the same objects come back depends on how those providers are scoped, not
    // on this factory.
    return bindPremiumAuthFlowController(module, premiumAuthNavigatorProvider.get(), premiumAuthResultCallbackProvider.get());
  }

  public static AccountPremiumCommonsActivityModule_BindPremiumAuthFlowControllerFactory create(
      AccountPremiumCommonsActivityModule module,
      Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    return new AccountPremiumCommonsActivityModule_BindPremiumAuthFlowControllerFactory(module, premiumAuthNavigatorProvider, premiumAuthResultCallbackProvider);
  }

  public static PremiumAuthFlowController bindPremiumAuthFlowController(
      AccountPremiumCommonsActivityModule module, PremiumAuthNavigator premiumAuthNavigator,
      PremiumAuthResultCallback premiumAuthResultCallback) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing controller fails here instead of surfacing later at the point of use.
    return Preconditions.checkNotNullFromProvides(module.bindPremiumAuthFlowController(premiumAuthNavigator, premiumAuthResultCallback));
  }
}
