/*
 * Supplies a ValidateFieldsPresenceUseCase to Dagger, built by the module companion from a
 * RequiredFieldValidator. The factory stores a provider for that validator, asks it for a value on
 * each get(), and passes the value to the static provide method, which checks the module's result
 * for null.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator;
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountCommonsViewModelModule_Companion_ProvideValidateFieldsPresenceUseCaseFactory implements Factory<ValidateFieldsPresenceUseCase> {
  /**
   * Queried on every get(), so each use case receives whatever the provider yields at that moment.
   */
  private final Provider<RequiredFieldValidator> requiredFieldValidatorProvider;

  public AccountCommonsViewModelModule_Companion_ProvideValidateFieldsPresenceUseCaseFactory(
      Provider<RequiredFieldValidator> requiredFieldValidatorProvider) {
    this.requiredFieldValidatorProvider = requiredFieldValidatorProvider;
  }

  @Override
  public ValidateFieldsPresenceUseCase get() {
    return provideValidateFieldsPresenceUseCase(requiredFieldValidatorProvider.get());
  }

  public static AccountCommonsViewModelModule_Companion_ProvideValidateFieldsPresenceUseCaseFactory create(
      Provider<RequiredFieldValidator> requiredFieldValidatorProvider) {
    // Returns a new factory on each call, unlike the stateless factories above, because each one
    // wraps the given provider.
    return new AccountCommonsViewModelModule_Companion_ProvideValidateFieldsPresenceUseCaseFactory(requiredFieldValidatorProvider);
  }

  public static ValidateFieldsPresenceUseCase provideValidateFieldsPresenceUseCase(
      RequiredFieldValidator requiredFieldValidator) {
    return Preconditions.checkNotNullFromProvides(AccountCommonsViewModelModule.Companion.provideValidateFieldsPresenceUseCase(requiredFieldValidator));
  }
}
