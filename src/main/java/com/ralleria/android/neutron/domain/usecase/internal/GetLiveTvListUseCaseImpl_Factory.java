/*
 * Builds GetLiveTvListUseCaseImpl objects for Dagger from providers of a StaticEndpointRepository
 * and the app configuration use case. create() stores the two providers. Each get() resolves them,
 * repository first, and passes both to newInstance(), which calls the constructor.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveTvListUseCaseImpl_Factory implements Factory<GetLiveTvListUseCaseImpl> {
  /**
   * A StaticEndpointRepository, the same type the deeplink resolver and the seasons repository
   * binding are built from.
   */
  private final Provider<StaticEndpointRepository> repositoryProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public GetLiveTvListUseCaseImpl_Factory(Provider<StaticEndpointRepository> repositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public GetLiveTvListUseCaseImpl get() {
    // Every call resolves both dependencies and constructs a distinct use case.
    return newInstance(repositoryProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static GetLiveTvListUseCaseImpl_Factory create(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new GetLiveTvListUseCaseImpl_Factory(repositoryProvider, getAppConfigurationUseCaseProvider);
  }

  /**
   * Static, so the use case can be built from resolved values without a factory instance.
   */
  public static GetLiveTvListUseCaseImpl newInstance(StaticEndpointRepository repository,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new GetLiveTvListUseCaseImpl(repository, getAppConfigurationUseCase);
  }
}
