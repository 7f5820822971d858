/*
 * Supplies a PasswordFormatValidator to Dagger by calling the module companion's provider method
 * and checking that the result is not null.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCommonsViewModelModule_Companion_ProvidePasswordFormatValidatorFactory implements Factory<PasswordFormatValidator> {
  @Override
  public PasswordFormatValidator get() {
    // Each call goes back to the module method, and nothing is cached in this stateless factory.
    return providePasswordFormatValidator();
  }

  public static AccountCommonsViewModelModule_Companion_ProvidePasswordFormatValidatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordFormatValidator providePasswordFormatValidator() {
    return Preconditions.checkNotNullFromProvides(AccountCommonsViewModelModule.Companion.providePasswordFormatValidator());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access of the holder, and shared by every create() call.
     */
    private static final AccountCommonsViewModelModule_Companion_ProvidePasswordFormatValidatorFactory INSTANCE = new AccountCommonsViewModelModule_Companion_ProvidePasswordFormatValidatorFactory();
  }
}
