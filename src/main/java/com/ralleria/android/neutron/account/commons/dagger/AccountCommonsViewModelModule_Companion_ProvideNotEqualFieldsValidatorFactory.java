/*
 * Supplies a NotEqualFieldsValidator to Dagger by calling the module companion's provider method
 * and passing its result through a non-null check. The single factory instance from create() is
 * reused, as it holds no fields.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.account.commons.entity.NotEqualFieldsValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCommonsViewModelModule_Companion_ProvideNotEqualFieldsValidatorFactory implements Factory<NotEqualFieldsValidator> {
  @Override
  public NotEqualFieldsValidator get() {
    return provideNotEqualFieldsValidator();
  }

  public static AccountCommonsViewModelModule_Companion_ProvideNotEqualFieldsValidatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static NotEqualFieldsValidator provideNotEqualFieldsValidator() {
    // A null from the module becomes a NullPointerException here instead of reaching the injected
    // code.
    return Preconditions.checkNotNullFromProvides(AccountCommonsViewModelModule.Companion.provideNotEqualFieldsValidator());
  }

  private static final class InstanceHolder {
    private static final AccountCommonsViewModelModule_Companion_ProvideNotEqualFieldsValidatorFactory INSTANCE = new AccountCommonsViewModelModule_Companion_ProvideNotEqualFieldsValidatorFactory();
  }
}
