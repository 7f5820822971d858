/*
 * Supplies RemoteSearchUseCase objects to Dagger from providers for the recent-search adder, the
 * static endpoint repository and the app-configuration use case. Each get resolves all three and
 * passes them to newInstance, and nothing is cached, so each call yields a new use case.
 */
package com.ralleria.android.neutron.search.content.internal.usecase;

import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSearchUseCase_Factory implements Factory<RemoteSearchUseCase> {
  private final Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider;

  /**
   * Named repositoryProvider, but it supplies the StaticEndpointRepository that newInstance passes
   * as the constructor's second argument.
   */
  private final Provider<StaticEndpointRepository> repositoryProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public RemoteSearchUseCase_Factory(
      Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider,
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.addRecentSearchUseCaseProvider = addRecentSearchUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public RemoteSearchUseCase get() {
    // Resolves the three providers in the order add-recent, repository, configuration, which is
    // the order the RemoteSearchUseCase constructor takes them in newInstance.
    return newInstance(addRecentSearchUseCaseProvider.get(), repositoryProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static RemoteSearchUseCase_Factory create(
      Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider,
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new RemoteSearchUseCase_Factory(addRecentSearchUseCaseProvider, repositoryProvider, getAppConfigurationUseCaseProvider);
  }

  public static RemoteSearchUseCase newInstance(
      AddRecentSearchUseCase addRecentSearchUseCase, StaticEndpointRepository repository,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new RemoteSearchUseCase(addRecentSearchUseCase, repository, getAppConfigurationUseCase);
  }
}
