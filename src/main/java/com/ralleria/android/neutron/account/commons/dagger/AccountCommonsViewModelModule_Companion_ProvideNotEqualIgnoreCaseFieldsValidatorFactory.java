/*
 * Supplies a NotEqualIgnoreCaseFieldsValidator to Dagger by forwarding to the module companion's
 * provider method. get() and the static provide method share that path, and the static form lets
 * code obtain the validator directly without holding a factory.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.account.commons.entity.NotEqualIgnoreCaseFieldsValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCommonsViewModelModule_Companion_ProvideNotEqualIgnoreCaseFieldsValidatorFactory implements Factory<NotEqualIgnoreCaseFieldsValidator> {
  @Override
  public NotEqualIgnoreCaseFieldsValidator get() {
    return provideNotEqualIgnoreCaseFieldsValidator();
  }

  public static AccountCommonsViewModelModule_Companion_ProvideNotEqualIgnoreCaseFieldsValidatorFactory create(
      ) {
    // This is always the same instance. The holder class creates it lazily the first time create()
    // runs, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static NotEqualIgnoreCaseFieldsValidator provideNotEqualIgnoreCaseFieldsValidator() {
    return Preconditions.checkNotNullFromProvides(AccountCommonsViewModelModule.Companion.provideNotEqualIgnoreCaseFieldsValidator());
  }

  private static final class InstanceHolder {
    private static final AccountCommonsViewModelModule_Companion_ProvideNotEqualIgnoreCaseFieldsValidatorFactory INSTANCE = new AccountCommonsViewModelModule_Companion_ProvideNotEqualIgnoreCaseFieldsValidatorFactory();
  }
}
