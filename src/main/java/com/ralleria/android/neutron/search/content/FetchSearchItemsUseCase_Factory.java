/*
 * Supplies FetchSearchItemsUseCase instances for Dagger through its Factory interface, using three
 * providers: a StaticEndpointRepository, the app configuration use case and an ActiveAbTestFacade.
 * create stores the providers. get resolves each one and hands the values to newInstance, which
 * calls the constructor, so each get returns a new use case.
 */
package com.ralleria.android.neutron.search.content;

import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSearchItemsUseCase_Factory implements Factory<FetchSearchItemsUseCase> {
  private final Provider<StaticEndpointRepository> repoProvider;

  private final Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider;

  private final Provider<ActiveAbTestFacade> activeAbTestFacadeProvider;

  public FetchSearchItemsUseCase_Factory(Provider<StaticEndpointRepository> repoProvider,
      Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<ActiveAbTestFacade> activeAbTestFacadeProvider) {
    this.repoProvider = repoProvider;
    this.appConfigurationUseCaseProvider = appConfigurationUseCaseProvider;
    this.activeAbTestFacadeProvider = activeAbTestFacadeProvider;
  }

  @Override
  public FetchSearchItemsUseCase get() {
    // Provider values are fetched in the same order as the parameters of newInstance: repository,
    // configuration use case, then ActiveAbTestFacade.
    return newInstance(repoProvider.get(), appConfigurationUseCaseProvider.get(), activeAbTestFacadeProvider.get());
  }

  public static FetchSearchItemsUseCase_Factory create(Provider<StaticEndpointRepository> repoProvider,
      Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<ActiveAbTestFacade> activeAbTestFacadeProvider) {
    return new FetchSearchItemsUseCase_Factory(repoProvider, appConfigurationUseCaseProvider, activeAbTestFacadeProvider);
  }

  public static FetchSearchItemsUseCase newInstance(StaticEndpointRepository repo,
      GetAppConfigurationUseCase appConfigurationUseCase, ActiveAbTestFacade activeAbTestFacade) {
    return new FetchSearchItemsUseCase(repo, appConfigurationUseCase, activeAbTestFacade);
  }
}
