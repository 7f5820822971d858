/*
 * Supplies a RequiredFieldValidator to Dagger through the module companion's provider method, and
 * create() returns one shared factory since it has no fields.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCommonsViewModelModule_Companion_ProvideRequiredFieldValidatorFactory implements Factory<RequiredFieldValidator> {
  @Override
  public RequiredFieldValidator get() {
    // get() simply delegates, so both ways of obtaining the validator behave the same.
    return provideRequiredFieldValidator();
  }

  public static AccountCommonsViewModelModule_Companion_ProvideRequiredFieldValidatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static RequiredFieldValidator provideRequiredFieldValidator() {
    // Throws NullPointerException if the module method returns null, so a missing validator fails
    // at provision time instead of later.
    return Preconditions.checkNotNullFromProvides(AccountCommonsViewModelModule.Companion.provideRequiredFieldValidator());
  }

  private static final class InstanceHolder {
    private static final AccountCommonsViewModelModule_Companion_ProvideRequiredFieldValidatorFactory INSTANCE = new AccountCommonsViewModelModule_Companion_ProvideRequiredFieldValidatorFactory();
  }
}
