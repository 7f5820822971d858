/*
 * Creates PremiumHelpViewModel for Dagger from a provider of GetAppConfigurationUseCase. get
 * resolves the use case on each call and passes it to newInstance, which runs the constructor.
 */
package com.ralleria.android.neutron.settings.premium.internal.help;

import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumHelpViewModel_Factory implements Factory<PremiumHelpViewModel> {
  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public PremiumHelpViewModel_Factory(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    // The provider stays unresolved until get, so building the factory does not create the use
    // case.
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public PremiumHelpViewModel get() {
    return newInstance(getAppConfigurationUseCaseProvider.get());
  }

  public static PremiumHelpViewModel_Factory create(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new PremiumHelpViewModel_Factory(getAppConfigurationUseCaseProvider);
  }

  public static PremiumHelpViewModel newInstance(
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    // Every call makes a new view model; nothing is cached here.
    return new PremiumHelpViewModel(getAppConfigurationUseCase);
  }
}
