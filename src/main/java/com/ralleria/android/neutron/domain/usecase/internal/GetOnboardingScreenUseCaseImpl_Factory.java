/*
 * Supplies GetOnboardingScreenUseCaseImpl objects through the Dagger Factory interface by keeping
 * one javax.inject Provider for each constructor dependency. Callers build the factory with create
 * or the constructor. Each later get() resolves a GetAppConfigurationUseCase and a
 * StaticEndpointRepository and hands them to newInstance, which runs the use case constructor.
 * Whether two results share dependencies depends only on what the supplied providers return.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardingScreenUseCaseImpl_Factory implements Factory<GetOnboardingScreenUseCaseImpl> {
  /**
   * Kept unresolved, so building the factory fetches nothing. A null provider is not rejected here
   * and throws a NullPointerException only when get() first calls it.
   */
  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<StaticEndpointRepository> repositoryProvider;

  public GetOnboardingScreenUseCaseImpl_Factory(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<StaticEndpointRepository> repositoryProvider) {
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnboardingScreenUseCaseImpl get() {
    // Java evaluates arguments left to right, so the configuration provider is queried before the
    // repository provider. Every call builds a new use case.
    return newInstance(getAppConfigurationUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetOnboardingScreenUseCaseImpl_Factory create(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<StaticEndpointRepository> repositoryProvider) {
    return new GetOnboardingScreenUseCaseImpl_Factory(getAppConfigurationUseCaseProvider, repositoryProvider);
  }

  public static GetOnboardingScreenUseCaseImpl newInstance(
      GetAppConfigurationUseCase getAppConfigurationUseCase, StaticEndpointRepository repository) {
    return new GetOnboardingScreenUseCaseImpl(getAppConfigurationUseCase, repository);
  }
}
