/*
 * Supplies AddToSearchAndSelectedUseCase instances to Dagger. create stores providers for the
 * app-configuration use case and the static endpoint repository. Each get pulls a value from both
 * and passes them to newInstance, which runs the constructor. Whether the two dependencies are
 * shared between use cases depends on how their providers are scoped.
 */
package com.sybenia.android.neutron.enhanced.search.usecase;

import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToSearchAndSelectedUseCase_Factory implements Factory<AddToSearchAndSelectedUseCase> {
  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<StaticEndpointRepository> repositoryProvider;

  public AddToSearchAndSelectedUseCase_Factory(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<StaticEndpointRepository> repositoryProvider) {
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToSearchAndSelectedUseCase get() {
    // Both providers are queried on every call, and this factory keeps no instance of its own.
    return newInstance(getAppConfigurationUseCaseProvider.get(), repositoryProvider.get());
  }

  public static AddToSearchAndSelectedUseCase_Factory create(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<StaticEndpointRepository> repositoryProvider) {
    return new AddToSearchAndSelectedUseCase_Factory(getAppConfigurationUseCaseProvider, repositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without going
   * through providers.
   */
  public static AddToSearchAndSelectedUseCase newInstance(
      GetAppConfigurationUseCase getAppConfigurationUseCase, StaticEndpointRepository repository) {
    return new AddToSearchAndSelectedUseCase(getAppConfigurationUseCase, repository);
  }
}
