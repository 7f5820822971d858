/*
 * Builds an MvpdLoginViewModel from nine providers captured at construction. Each get() pulls one
 * value from every provider, in constructor-argument order, and passes them to newInstance(),
 * which calls the view model constructor. The static create() and newInstance() let the
 * surrounding Hilt graph build either the factory or the view model without going through get().
 * Providers are only stored, so nothing is fetched until get() runs.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.login;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema;
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.auth.usecase.UntieAccountFromPreviousMvpdUseCase;
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetMvpdDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdLoginViewModel_Factory implements Factory<MvpdLoginViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MvpdWebLoginClient> mvpdWebLoginClientProvider;

  private final Provider<MvpdLoginReporter> reporterProvider;

  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  private final Provider<UntieAccountFromPreviousMvpdUseCase> untieAccountFromPreviousMvpdUseCaseProvider;

  private final Provider<GetMvpdDetailsUseCase> getMvpdDetailsUseCaseProvider;

  private final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  /**
   * This provider and the next share the type LogoSchema and differ only by position. Swapping
   * their order here, in the constructor, in get() or in newInstance() would still compile but
   * would pass the error logo where the main one is expected.
   */
  private final Provider<LogoSchema> logoSchemaProvider;

  private final Provider<LogoSchema> errorLogoSchemaProvider;

  /**
   * The parameter order must match the fields, get() and newInstance(); the constructor only
   * stores the providers and calls none of them.
   */
  public MvpdLoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MvpdWebLoginClient> mvpdWebLoginClientProvider,
      Provider<MvpdLoginReporter> reporterProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<UntieAccountFromPreviousMvpdUseCase> untieAccountFromPreviousMvpdUseCaseProvider,
      Provider<GetMvpdDetailsUseCase> getMvpdDetailsUseCaseProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider,
      Provider<LogoSchema> logoSchemaProvider, Provider<LogoSchema> errorLogoSchemaProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mvpdWebLoginClientProvider = mvpdWebLoginClientProvider;
    this.reporterProvider = reporterProvider;
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.untieAccountFromPreviousMvpdUseCaseProvider = untieAccountFromPreviousMvpdUseCaseProvider;
    this.getMvpdDetailsUseCaseProvider = getMvpdDetailsUseCaseProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
    this.logoSchemaProvider = logoSchemaProvider;
    this.errorLogoSchemaProvider = errorLogoSchemaProvider;
  }

  @Override
  public MvpdLoginViewModel get() {
    // Calls each provider's get() from left to right, once per view model. If any of the nine
    // providers throws, the exception propagates and no view model is created.
    return newInstance(savedStateHandleProvider.get(), mvpdWebLoginClientProvider.get(), reporterProvider.get(), authCheckUseCaseProvider.get(), untieAccountFromPreviousMvpdUseCaseProvider.get(), getMvpdDetailsUseCaseProvider.get(), errorViewModelDelegateProvider.get(), logoSchemaProvider.get(), errorLogoSchemaProvider.get());
  }

  public static MvpdLoginViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MvpdWebLoginClient> mvpdWebLoginClientProvider,
      Provider<MvpdLoginReporter> reporterProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<UntieAccountFromPreviousMvpdUseCase> untieAccountFromPreviousMvpdUseCaseProvider,
      Provider<GetMvpdDetailsUseCase> getMvpdDetailsUseCaseProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider,
      Provider<LogoSchema> logoSchemaProvider, Provider<LogoSchema> errorLogoSchemaProvider) {
    // Builds the factory exactly as the constructor does, but through a static method.
    return new MvpdLoginViewModel_Factory(savedStateHandleProvider, mvpdWebLoginClientProvider, reporterProvider, authCheckUseCaseProvider, untieAccountFromPreviousMvpdUseCaseProvider, getMvpdDetailsUseCaseProvider, errorViewModelDelegateProvider, logoSchemaProvider, errorLogoSchemaProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers, for
   * callers that already hold every dependency.
   */
  public static MvpdLoginViewModel newInstance(SavedStateHandle savedStateHandle,
      MvpdWebLoginClient mvpdWebLoginClient, MvpdLoginReporter reporter,
      AuthCheckUseCase authCheckUseCase,
      UntieAccountFromPreviousMvpdUseCase untieAccountFromPreviousMvpdUseCase,
      GetMvpdDetailsUseCase getMvpdDetailsUseCase, ErrorViewModelDelegate errorViewModelDelegate,
      LogoSchema logoSchema, LogoSchema errorLogoSchema) {
    return new MvpdLoginViewModel(savedStateHandle, mvpdWebLoginClient, reporter, authCheckUseCase, untieAccountFromPreviousMvpdUseCase, getMvpdDetailsUseCase, errorViewModelDelegate, logoSchema, errorLogoSchema);
  }
}
