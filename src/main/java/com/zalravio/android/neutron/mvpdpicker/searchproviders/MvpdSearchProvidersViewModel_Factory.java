/*
 * Dagger factory with a single dependency: get asks the stored GetAllMvpdsDetailsUseCase provider
 * for a value on each call and passes it to newInstance, which constructs
 * MvpdSearchProvidersViewModel.
 */
package com.zalravio.android.neutron.mvpdpicker.searchproviders;

import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdSearchProvidersViewModel_Factory implements Factory<MvpdSearchProvidersViewModel> {
    private final Provider<GetAllMvpdsDetailsUseCase> getAllMvpdsDetailsUseCaseProvider;

    public MvpdSearchProvidersViewModel_Factory(Provider<GetAllMvpdsDetailsUseCase> provider) {
        this.getAllMvpdsDetailsUseCaseProvider = provider;
    }

    @Override // javax.inject.Provider
    public MvpdSearchProvidersViewModel get() {
        return newInstance(this.getAllMvpdsDetailsUseCaseProvider.get());
    }

    public static MvpdSearchProvidersViewModel_Factory create(Provider<GetAllMvpdsDetailsUseCase> provider) {
        return new MvpdSearchProvidersViewModel_Factory(provider);
    }

    /**
     * Builds the view model directly from a use case already in hand, without going through a
     * provider.
     */
    public static MvpdSearchProvidersViewModel newInstance(GetAllMvpdsDetailsUseCase getAllMvpdsDetailsUseCase) {
        return new MvpdSearchProvidersViewModel(getAllMvpdsDetailsUseCase);
    }
}
