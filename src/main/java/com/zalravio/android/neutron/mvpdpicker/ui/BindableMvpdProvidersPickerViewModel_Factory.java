/*
 * Dagger factory for BindableMvpdProvidersPickerViewModel, taking the same four dependencies in
 * the same order as MvpdProvidersPickerViewModel_Factory. Each get call resolves the saved-state
 * handle, error delegate, top-providers use case and reporter, then passes them to newInstance,
 * which calls the constructor. create only wraps the providers, and the factory caches no view
 * model.
 */
package com.zalravio.android.neutron.mvpdpicker.ui;

import androidx.lifecycle.SavedStateHandle;

import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporter;
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableMvpdProvidersPickerViewModel_Factory implements Factory<BindableMvpdProvidersPickerViewModel> {
    private final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;
    private final Provider<GetTopMvpdsDetailsUseCase> mvpdProvidersDetailsUseCaseProvider;
    private final Provider<MvpdPickerReporter> reporterProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * MvpdPickerReporter is imported from the providers package, so this factory and the
     * non-bindable one take the same reporter type. provider3 lands in the field named
     * mvpdProvidersDetailsUseCaseProvider.
     */
    public BindableMvpdProvidersPickerViewModel_Factory(Provider<SavedStateHandle> provider, Provider<ErrorViewModelDelegate> provider2, Provider<GetTopMvpdsDetailsUseCase> provider3, Provider<MvpdPickerReporter> provider4) {
        this.savedStateHandleProvider = provider;
        this.errorViewModelDelegateProvider = provider2;
        this.mvpdProvidersDetailsUseCaseProvider = provider3;
        this.reporterProvider = provider4;
    }

    @Override // javax.inject.Provider
    public BindableMvpdProvidersPickerViewModel get() {
        return newInstance(this.savedStateHandleProvider.get(), this.errorViewModelDelegateProvider.get(), this.mvpdProvidersDetailsUseCaseProvider.get(), this.reporterProvider.get());
    }

    public static BindableMvpdProvidersPickerViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<ErrorViewModelDelegate> provider2, Provider<GetTopMvpdsDetailsUseCase> provider3, Provider<MvpdPickerReporter> provider4) {
        return new BindableMvpdProvidersPickerViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Static entry point for building the view model from values already resolved, skipping the
     * providers entirely.
     */
    public static BindableMvpdProvidersPickerViewModel newInstance(SavedStateHandle savedStateHandle, ErrorViewModelDelegate errorViewModelDelegate, GetTopMvpdsDetailsUseCase getTopMvpdsDetailsUseCase, MvpdPickerReporter mvpdPickerReporter) {
        return new BindableMvpdProvidersPickerViewModel(savedStateHandle, errorViewModelDelegate, getTopMvpdsDetailsUseCase, mvpdPickerReporter);
    }
}
