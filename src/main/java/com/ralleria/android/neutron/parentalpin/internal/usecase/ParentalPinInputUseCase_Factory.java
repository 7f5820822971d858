/*
 * Builds ParentalPinInputUseCase objects from four providers: the validate, create and reset
 * parental PIN use cases, plus an app configuration use case. The constructor stores the providers
 * without calling them. Each get() resolves all four in that order and passes them to newInstance,
 * which constructs a new ParentalPinInputUseCase. create() mirrors the constructor as a static
 * entry point.
 */
package com.ralleria.android.neutron.parentalpin.internal.usecase;

import com.ralleria.android.neutron.auth.usecase.parentalpin.create.CreateParentalPinUseCase;
import com.ralleria.android.neutron.auth.usecase.parentalpin.reset.ResetParentalPinUseCase;
import com.ralleria.android.neutron.auth.usecase.parentalpin.validate.ValidateParentalPinUseCase;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentalPinInputUseCase_Factory implements Factory<ParentalPinInputUseCase> {
  /**
   * Each of the four providers is held for the factory's lifetime and queried again on every
   * get(), so results are never cached here.
   */
  private final Provider<ValidateParentalPinUseCase> validateParentalPinUseCaseProvider;

  private final Provider<CreateParentalPinUseCase> createParentalPinUseCaseProvider;

  private final Provider<ResetParentalPinUseCase> resetParentalPinUseCaseProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public ParentalPinInputUseCase_Factory(
      Provider<ValidateParentalPinUseCase> validateParentalPinUseCaseProvider,
      Provider<CreateParentalPinUseCase> createParentalPinUseCaseProvider,
      Provider<ResetParentalPinUseCase> resetParentalPinUseCaseProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.validateParentalPinUseCaseProvider = validateParentalPinUseCaseProvider;
    this.createParentalPinUseCaseProvider = createParentalPinUseCaseProvider;
    this.resetParentalPinUseCaseProvider = resetParentalPinUseCaseProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public ParentalPinInputUseCase get() {
    // The argument order (validate, create, reset, app configuration) must match both newInstance
    // and the ParentalPinInputUseCase constructor; Java evaluates them left to right, so the
    // providers are called in that sequence.
    return newInstance(validateParentalPinUseCaseProvider.get(), createParentalPinUseCaseProvider.get(), resetParentalPinUseCaseProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static ParentalPinInputUseCase_Factory create(
      Provider<ValidateParentalPinUseCase> validateParentalPinUseCaseProvider,
      Provider<CreateParentalPinUseCase> createParentalPinUseCaseProvider,
      Provider<ResetParentalPinUseCase> resetParentalPinUseCaseProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new ParentalPinInputUseCase_Factory(validateParentalPinUseCaseProvider, createParentalPinUseCaseProvider, resetParentalPinUseCaseProvider, getAppConfigurationUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases and constructs the result directly, so callers can skip the
   * providers; get() ends here too.
   */
  public static ParentalPinInputUseCase newInstance(
      ValidateParentalPinUseCase validateParentalPinUseCase,
      CreateParentalPinUseCase createParentalPinUseCase,
      ResetParentalPinUseCase resetParentalPinUseCase,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new ParentalPinInputUseCase(validateParentalPinUseCase, createParentalPinUseCase, resetParentalPinUseCase, getAppConfigurationUseCase);
  }
}
