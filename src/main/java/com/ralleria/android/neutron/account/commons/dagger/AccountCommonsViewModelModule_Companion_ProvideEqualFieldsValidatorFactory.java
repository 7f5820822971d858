/*
 * Supplies an EqualFieldsValidator to Dagger by calling the module companion's provider method.
 * get() and the static provide method take the same path, so code can obtain the validator with or
 * without a factory instance.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.account.commons.entity.EqualFieldsValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCommonsViewModelModule_Companion_ProvideEqualFieldsValidatorFactory implements Factory<EqualFieldsValidator> {
  @Override
  public EqualFieldsValidator get() {
    return provideEqualFieldsValidator();
  }

  public static AccountCommonsViewModelModule_Companion_ProvideEqualFieldsValidatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static EqualFieldsValidator provideEqualFieldsValidator() {
    return Preconditions.checkNotNullFromProvides(AccountCommonsViewModelModule.Companion.provideEqualFieldsValidator());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this on the first create() call, giving one stateless factory shared by
     * every caller.
     */
    private static final AccountCommonsViewModelModule_Companion_ProvideEqualFieldsValidatorFactory INSTANCE = new AccountCommonsViewModelModule_Companion_ProvideEqualFieldsValidatorFactory();
  }
}
