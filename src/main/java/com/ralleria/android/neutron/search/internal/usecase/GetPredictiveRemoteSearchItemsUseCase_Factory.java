/*
 * Builds GetPredictiveRemoteSearchItemsUseCase objects for Dagger from two injected providers, one
 * for the app-configuration use case and one for the search repository. create only stores the
 * providers and resolves nothing; values are fetched only when get runs, and get hands them to
 * newInstance.
 */
package com.ralleria.android.neutron.search.internal.usecase;

import com.ralleria.android.neutron.search.internal.repository.SearchRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPredictiveRemoteSearchItemsUseCase_Factory implements Factory<GetPredictiveRemoteSearchItemsUseCase> {
    private final Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider;
    private final Provider<SearchRepository> repositoryProvider;

    public GetPredictiveRemoteSearchItemsUseCase_Factory(Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider, Provider<SearchRepository> repositoryProvider) {
        this.appConfigurationUseCaseProvider = appConfigurationUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public GetPredictiveRemoteSearchItemsUseCase get() {
        // Each call asks both providers again and constructs a new use case, so this factory adds
        // no caching; the configuration provider is asked before the repository provider.
        return newInstance(this.appConfigurationUseCaseProvider.get(), this.repositoryProvider.get());
    }

    public static GetPredictiveRemoteSearchItemsUseCase_Factory create(Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider, Provider<SearchRepository> repositoryProvider) {
        return new GetPredictiveRemoteSearchItemsUseCase_Factory(appConfigurationUseCaseProvider, repositoryProvider);
    }

    public static GetPredictiveRemoteSearchItemsUseCase newInstance(GetAppConfigurationUseCase appConfigurationUseCase, SearchRepository repository) {
        return new GetPredictiveRemoteSearchItemsUseCase(appConfigurationUseCase, repository);
    }
}
