/*
 * Supplies an EmailFormatValidator to Dagger by forwarding to the module companion's provider
 * method. The factory holds no state, so create() returns one shared instance and get() just calls
 * the static provide method.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.account.commons.entity.EmailFormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCommonsViewModelModule_Companion_ProvideEmailFormatValidatorFactory implements Factory<EmailFormatValidator> {
  @Override
  public EmailFormatValidator get() {
    return provideEmailFormatValidator();
  }

  public static AccountCommonsViewModelModule_Companion_ProvideEmailFormatValidatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static EmailFormatValidator provideEmailFormatValidator() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(AccountCommonsViewModelModule.Companion.provideEmailFormatValidator());
  }

  private static final class InstanceHolder {
    private static final AccountCommonsViewModelModule_Companion_ProvideEmailFormatValidatorFactory INSTANCE = new AccountCommonsViewModelModule_Companion_ProvideEmailFormatValidatorFactory();
  }
}
