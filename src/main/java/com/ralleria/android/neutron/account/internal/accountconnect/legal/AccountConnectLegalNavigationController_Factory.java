/*
 * Builds AccountConnectLegalNavigationController instances through Dagger's Factory interface,
 * using javax.inject providers. The factory keeps three providers, and each get() call asks them
 * for a Fragment, an AccountNavigator and a HelpshiftNavigator. It then passes those to
 * newInstance, which calls the controller's constructor. create is a static route to the same
 * factory, and newInstance lets callers that already hold the three objects build the controller
 * without any provider.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.legal;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.modulesapi.account.AccountNavigator;
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountConnectLegalNavigationController_Factory implements Factory<AccountConnectLegalNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  private final Provider<HelpshiftNavigator> helpshiftNavigatorProvider;

  public AccountConnectLegalNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<HelpshiftNavigator> helpshiftNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.accountNavigatorProvider = accountNavigatorProvider;
    this.helpshiftNavigatorProvider = helpshiftNavigatorProvider;
  }

  @Override
  public AccountConnectLegalNavigationController get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // throws, the later providers are not asked and no controller is made. Each successful call
    // constructs a new controller.
    return newInstance(fragmentProvider.get(), accountNavigatorProvider.get(), helpshiftNavigatorProvider.get());
  }

  public static AccountConnectLegalNavigationController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<AccountNavigator> accountNavigatorProvider,
      Provider<HelpshiftNavigator> helpshiftNavigatorProvider) {
    return new AccountConnectLegalNavigationController_Factory(fragmentProvider, accountNavigatorProvider, helpshiftNavigatorProvider);
  }

  public static AccountConnectLegalNavigationController newInstance(Fragment fragment,
      AccountNavigator accountNavigator, HelpshiftNavigator helpshiftNavigator) {
    return new AccountConnectLegalNavigationController(fragment, accountNavigator, helpshiftNavigator);
  }
}
