/*
 * Supplies AgeGateValidator instances to Dagger from a current-time provider and an
 * app-configuration use case. get() resolves both and calls the constructor through newInstance().
 * Unlike the module-backed factories, no null-result check is applied, because the value comes
 * from a constructor.
 */
package com.ralleria.android.neutron.agegate.internal;

import com.sybenia.shared.datetime.CurrentTimeProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeGateValidator_Factory implements Factory<AgeGateValidator> {
  private final Provider<CurrentTimeProvider> timeProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public AgeGateValidator_Factory(Provider<CurrentTimeProvider> timeProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.timeProvider = timeProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public AgeGateValidator get() {
    // Each call resolves both providers anew and builds a new validator. The time source and
    // configuration use case it receives follow the scoping of those providers.
    return newInstance(timeProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static AgeGateValidator_Factory create(Provider<CurrentTimeProvider> timeProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new AgeGateValidator_Factory(timeProvider, getAppConfigurationUseCaseProvider);
  }

  public static AgeGateValidator newInstance(CurrentTimeProvider timeProvider,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    // Argument order must match the AgeGateValidator constructor, which takes the time provider
    // first and the configuration use case second.
    return new AgeGateValidator(timeProvider, getAppConfigurationUseCase);
  }
}
