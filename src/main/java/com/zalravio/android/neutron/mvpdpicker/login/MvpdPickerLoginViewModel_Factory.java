/*
 * Dagger factory for MvpdPickerLoginViewModel. The constructor stores nine providers. Each get
 * call asks every provider for a value in the constructor's parameter order and passes the results
 * to newInstance, the only place here that calls the view model constructor. The static create
 * builds the factory so a component can hold it and call get whenever a view model is needed. The
 * factory caches nothing between calls, so each get yields a newly constructed view model.
 */
package com.zalravio.android.neutron.mvpdpicker.login;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema;
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.auth.usecase.UntieAccountFromPreviousMvpdUseCase;
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetMvpdDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdPickerLoginViewModel_Factory implements Factory<MvpdPickerLoginViewModel> {
    private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;
    private final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;
    private final Provider<LogoSchema> errorLogoSchemaProvider;
    private final Provider<GetMvpdDetailsUseCase> getMvpdDetailsUseCaseProvider;
    private final Provider<LogoSchema> logoSchemaProvider;
    private final Provider<MvpdWebLoginClient> mvpdWebLoginClientProvider;
    private final Provider<MvpdPickerLoginReporter> mvpdReporterProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<UntieAccountFromPreviousMvpdUseCase> untieAccountFromPreviousMvpdUseCaseProvider;

    /**
     * Parameter order is the contract with callers of create and with newInstance. provider8 feeds
     * logoSchemaProvider and provider9 feeds errorLogoSchemaProvider, and both are
     * Provider<LogoSchema>. Swapping them still compiles but hands the view model the two logo
     * schemas the wrong way round.
     */
    public MvpdPickerLoginViewModel_Factory(Provider<SavedStateHandle> provider, Provider<MvpdWebLoginClient> provider2, Provider<MvpdPickerLoginReporter> provider3, Provider<AuthCheckUseCase> provider4, Provider<UntieAccountFromPreviousMvpdUseCase> provider5, Provider<GetMvpdDetailsUseCase> provider6, Provider<ErrorViewModelDelegate> provider7, Provider<LogoSchema> provider8, Provider<LogoSchema> provider9) {
        this.savedStateHandleProvider = provider;
        this.mvpdWebLoginClientProvider = provider2;
        this.mvpdReporterProvider = provider3;
        this.authCheckUseCaseProvider = provider4;
        this.untieAccountFromPreviousMvpdUseCaseProvider = provider5;
        this.getMvpdDetailsUseCaseProvider = provider6;
        this.errorViewModelDelegateProvider = provider7;
        this.logoSchemaProvider = provider8;
        this.errorLogoSchemaProvider = provider9;
    }

    @Override // javax.inject.Provider
    public MvpdPickerLoginViewModel get() {
        // Providers are asked in the order of the view model's constructor parameters, with the
        // plain logo schema before the error logo schema. A provider that throws stops
        // construction before any view model exists.
        return newInstance(this.savedStateHandleProvider.get(), this.mvpdWebLoginClientProvider.get(), this.mvpdReporterProvider.get(), this.authCheckUseCaseProvider.get(), this.untieAccountFromPreviousMvpdUseCaseProvider.get(), this.getMvpdDetailsUseCaseProvider.get(), this.errorViewModelDelegateProvider.get(), this.logoSchemaProvider.get(), this.errorLogoSchemaProvider.get());
    }

    public static MvpdPickerLoginViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<MvpdWebLoginClient> provider2, Provider<MvpdPickerLoginReporter> provider3, Provider<AuthCheckUseCase> provider4, Provider<UntieAccountFromPreviousMvpdUseCase> provider5, Provider<GetMvpdDetailsUseCase> provider6, Provider<ErrorViewModelDelegate> provider7, Provider<LogoSchema> provider8, Provider<LogoSchema> provider9) {
        return new MvpdPickerLoginViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Static, so code that already holds the dependencies can build the view model without
     * providers. The two LogoSchema arguments are passed through by position, logoSchema first and
     * then logoSchema2.
     */
    public static MvpdPickerLoginViewModel newInstance(SavedStateHandle savedStateHandle, MvpdWebLoginClient mvpdWebLoginClient, MvpdPickerLoginReporter mvpdPickerLoginReporter, AuthCheckUseCase authCheckUseCase, UntieAccountFromPreviousMvpdUseCase untieAccountFromPreviousMvpdUseCase, GetMvpdDetailsUseCase getMvpdDetailsUseCase, ErrorViewModelDelegate errorViewModelDelegate, LogoSchema logoSchema, LogoSchema logoSchema2) {
        return new MvpdPickerLoginViewModel(savedStateHandle, mvpdWebLoginClient, mvpdPickerLoginReporter, authCheckUseCase, untieAccountFromPreviousMvpdUseCase, getMvpdDetailsUseCase, errorViewModelDelegate, logoSchema, logoSchema2);
    }
}
