/*
 * Dagger factory for MvpdProvidersPickerViewModel that keeps four providers. Each get call draws a
 * saved-state handle, an error delegate, a top-providers details use case and a reporter, then
 * passes them to newInstance, which calls the view model constructor. The static create only wraps
 * the providers, and the factory holds no view model between calls.
 */
package com.zalravio.android.neutron.mvpdpicker.providers;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdProvidersPickerViewModel_Factory implements Factory<MvpdProvidersPickerViewModel> {
    private final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;
    private final Provider<GetTopMvpdsDetailsUseCase> mvpdProvidersDetailsUseCaseProvider;
    private final Provider<MvpdPickerReporter> reporterProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * The field named mvpdProvidersDetailsUseCaseProvider receives provider3, the
     * GetTopMvpdsDetailsUseCase provider. All four parameter types differ, so a misordered
     * argument fails to compile.
     */
    public MvpdProvidersPickerViewModel_Factory(Provider<SavedStateHandle> provider, Provider<ErrorViewModelDelegate> provider2, Provider<GetTopMvpdsDetailsUseCase> provider3, Provider<MvpdPickerReporter> provider4) {
        this.savedStateHandleProvider = provider;
        this.errorViewModelDelegateProvider = provider2;
        this.mvpdProvidersDetailsUseCaseProvider = provider3;
        this.reporterProvider = provider4;
    }

    @Override // javax.inject.Provider
    public MvpdProvidersPickerViewModel get() {
        // Builds a new view model on every call. The providers are asked in constructor order:
        // handle, delegate, use case, reporter.
        return newInstance(this.savedStateHandleProvider.get(), this.errorViewModelDelegateProvider.get(), this.mvpdProvidersDetailsUseCaseProvider.get(), this.reporterProvider.get());
    }

    public static MvpdProvidersPickerViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<ErrorViewModelDelegate> provider2, Provider<GetTopMvpdsDetailsUseCase> provider3, Provider<MvpdPickerReporter> provider4) {
        return new MvpdProvidersPickerViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static MvpdProvidersPickerViewModel newInstance(SavedStateHandle savedStateHandle, ErrorViewModelDelegate errorViewModelDelegate, GetTopMvpdsDetailsUseCase getTopMvpdsDetailsUseCase, MvpdPickerReporter mvpdPickerReporter) {
        return new MvpdProvidersPickerViewModel(savedStateHandle, errorViewModelDelegate, getTopMvpdsDetailsUseCase, mvpdPickerReporter);
    }
}
