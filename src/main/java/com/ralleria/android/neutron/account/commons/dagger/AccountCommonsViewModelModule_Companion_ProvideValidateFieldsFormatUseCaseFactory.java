/*
 * Supplies a ValidateFieldsFormatUseCase to Dagger by forwarding to the module companion's
 * provider method. That method takes no arguments here, so the factory needs no dependencies and
 * create() can return one shared instance.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCommonsViewModelModule_Companion_ProvideValidateFieldsFormatUseCaseFactory implements Factory<ValidateFieldsFormatUseCase> {
  @Override
  public ValidateFieldsFormatUseCase get() {
    return provideValidateFieldsFormatUseCase();
  }

  public static AccountCommonsViewModelModule_Companion_ProvideValidateFieldsFormatUseCaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateFieldsFormatUseCase provideValidateFieldsFormatUseCase() {
    // The non-null check turns a null from the module into a NullPointerException at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(AccountCommonsViewModelModule.Companion.provideValidateFieldsFormatUseCase());
  }

  private static final class InstanceHolder {
    private static final AccountCommonsViewModelModule_Companion_ProvideValidateFieldsFormatUseCaseFactory INSTANCE = new AccountCommonsViewModelModule_Companion_ProvideValidateFieldsFormatUseCaseFactory();
  }
}
