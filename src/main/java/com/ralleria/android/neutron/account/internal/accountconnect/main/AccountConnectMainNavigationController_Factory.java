/*
 * Supplies AccountConnectMainNavigationController objects through Dagger's Factory interface,
 * holding providers for a Fragment, an AccountConnectFragmentNavigator and an AccountNavigator.
 * get() resolves all three and forwards them to newInstance, which is the one place in this
 * factory that calls the controller constructor. create wraps a given set of providers in a new
 * factory.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.main;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectFragmentNavigator;
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountConnectMainNavigationController_Factory implements Factory<AccountConnectMainNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AccountConnectFragmentNavigator> accountConnectFragmentNavigatorProvider;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public AccountConnectMainNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<AccountConnectFragmentNavigator> accountConnectFragmentNavigatorProvider,
      Provider<AccountNavigator> accountNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.accountConnectFragmentNavigatorProvider = accountConnectFragmentNavigatorProvider;
    this.accountNavigatorProvider = accountNavigatorProvider;
  }

  @Override
  public AccountConnectMainNavigationController get() {
    // The three values are fetched at call time rather than in the constructor, so what each
    // provider returns is decided on every get() call. The result is a new controller object each
    // time, with the providers queried left to right.
    return newInstance(fragmentProvider.get(), accountConnectFragmentNavigatorProvider.get(), accountNavigatorProvider.get());
  }

  public static AccountConnectMainNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<AccountConnectFragmentNavigator> accountConnectFragmentNavigatorProvider,
      Provider<AccountNavigator> accountNavigatorProvider) {
    return new AccountConnectMainNavigationController_Factory(fragmentProvider, accountConnectFragmentNavigatorProvider, accountNavigatorProvider);
  }

  public static AccountConnectMainNavigationController newInstance(Fragment fragment,
      AccountConnectFragmentNavigator accountConnectFragmentNavigator,
      AccountNavigator accountNavigator) {
    return new AccountConnectMainNavigationController(fragment, accountConnectFragmentNavigator, accountNavigator);
  }
}
