/*
 * Supplies the ErrorViewModelDelegate to Dagger by forwarding to the module companion's provider
 * method. get() delegates to the static provide method, and create() returns one shared factory
 * because no per-instance state exists.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCommonsViewModelModule_Companion_ProvideErrorViewModelDelegate$neutron_account_commons_releaseFactory implements Factory<ErrorViewModelDelegate> {
  @Override
  public ErrorViewModelDelegate get() {
    // Nothing is cached: every get() runs the module method again, so whether callers share one
    // delegate depends on that method.
    return provideErrorViewModelDelegate$neutron_account_commons_release();
  }

  public static AccountCommonsViewModelModule_Companion_ProvideErrorViewModelDelegate$neutron_account_commons_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorViewModelDelegate provideErrorViewModelDelegate$neutron_account_commons_release(
      ) {
    return Preconditions.checkNotNullFromProvides(AccountCommonsViewModelModule.Companion.provideErrorViewModelDelegate$neutron_account_commons_release());
  }

  private static final class InstanceHolder {
    private static final AccountCommonsViewModelModule_Companion_ProvideErrorViewModelDelegate$neutron_account_commons_releaseFactory INSTANCE = new AccountCommonsViewModelModule_Companion_ProvideErrorViewModelDelegate$neutron_account_commons_releaseFactory();
  }
}
