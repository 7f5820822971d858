/*
 * Builds AuthFlowViewModel instances for Dagger. The constructor or create stores one Provider for
 * each view model dependency. Each get call resolves all ten providers and passes the values
 * through newInstance into the AuthFlowViewModel constructor. Nothing is cached here, so every get
 * returns a new view model; whether its dependencies are shared depends on how each Provider was
 * bound. The constructor, create, get and newInstance all use one parameter order, and that order
 * must match the AuthFlowViewModel constructor.
 */
package com.ralleria.android.neutron.auth.ui.internal;

import com.ralleria.android.neutron.auth.ui.internal.reporter.AuthFlowReporter;
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult;
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation;
import com.ralleria.android.neutron.modulesapi.content.context.ProfilePickerStateHolder;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this class can be passed wherever a Provider of
 * AuthFlowViewModel is expected.
 */
public final class AuthFlowViewModel_Factory implements Factory<AuthFlowViewModel> {
  /**
   * The ten Provider fields are final and set once in the constructor. Only get reads them.
   */
  private final Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider;

  private final Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider;

  /**
   * The EntryLocation type argument is part of the injection key, so a ReportValueTrackingManager
   * bound for another type would not satisfy this provider.
   */
  private final Provider<ReportValueTrackingManager<EntryLocation>> entryLocationTrackerProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<ErrorViewModelDelegate> errorViewModelProvider;

  private final Provider<AuthFlowStartConfig> authFlowStartConfigProvider;

  private final Provider<AuthPickerDetailsResult> authPickerDetailsResultProvider;

  private final Provider<AuthFlowReporter> authFlowReporterProvider;

  private final Provider<ProfilePickerStateHolder> profilePickerStateHolderProvider;

  /**
   * Providers are stored without null checks. A null provider shows up only later, as a
   * NullPointerException when get dereferences it.
   */
  public AuthFlowViewModel_Factory(Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider,
      Provider<ReportValueTrackingManager<EntryLocation>> entryLocationTrackerProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<AuthFlowStartConfig> authFlowStartConfigProvider,
      Provider<AuthPickerDetailsResult> authPickerDetailsResultProvider,
      Provider<AuthFlowReporter> authFlowReporterProvider,
      Provider<ProfilePickerStateHolder> profilePickerStateHolderProvider) {
    this.dropContentAccessUseCaseProvider = dropContentAccessUseCaseProvider;
    this.accountActionCallsReporterFactoryProvider = accountActionCallsReporterFactoryProvider;
    this.entryLocationTrackerProvider = entryLocationTrackerProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.authFlowStartConfigProvider = authFlowStartConfigProvider;
    this.authPickerDetailsResultProvider = authPickerDetailsResultProvider;
    this.authFlowReporterProvider = authFlowReporterProvider;
    this.profilePickerStateHolderProvider = profilePickerStateHolderProvider;
  }

  @Override
  public AuthFlowViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order on every
    // call. If one throws, the build stops before the view model constructor runs.
    return newInstance(dropContentAccessUseCaseProvider.get(), accountActionCallsReporterFactoryProvider.get(), entryLocationTrackerProvider.get(), getAppConfigurationUseCaseProvider.get(), authCheckInfoRepositoryProvider.get(), errorViewModelProvider.get(), authFlowStartConfigProvider.get(), authPickerDetailsResultProvider.get(), authFlowReporterProvider.get(), profilePickerStateHolderProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameters in the same order. Adding a
   * dependency means updating this method, the constructor, get and newInstance together.
   */
  public static AuthFlowViewModel_Factory create(
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider,
      Provider<ReportValueTrackingManager<EntryLocation>> entryLocationTrackerProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<AuthFlowStartConfig> authFlowStartConfigProvider,
      Provider<AuthPickerDetailsResult> authPickerDetailsResultProvider,
      Provider<AuthFlowReporter> authFlowReporterProvider,
      Provider<ProfilePickerStateHolder> profilePickerStateHolderProvider) {
    return new AuthFlowViewModel_Factory(dropContentAccessUseCaseProvider, accountActionCallsReporterFactoryProvider, entryLocationTrackerProvider, getAppConfigurationUseCaseProvider, authCheckInfoRepositoryProvider, errorViewModelProvider, authFlowStartConfigProvider, authPickerDetailsResultProvider, authFlowReporterProvider, profilePickerStateHolderProvider);
  }

  /**
   * Builds the view model from values that are already resolved and skips every provider. Within
   * this class it is the only place that calls the AuthFlowViewModel constructor.
   */
  public static AuthFlowViewModel newInstance(DropContentAccessUseCase dropContentAccessUseCase,
      AccountActionCallsReporterFactory accountActionCallsReporterFactory,
      ReportValueTrackingManager<EntryLocation> entryLocationTracker,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      AuthCheckInfoRepository authCheckInfoRepository, ErrorViewModelDelegate errorViewModel,
      AuthFlowStartConfig authFlowStartConfig, AuthPickerDetailsResult authPickerDetailsResult,
      AuthFlowReporter authFlowReporter, ProfilePickerStateHolder profilePickerStateHolder) {
    return new AuthFlowViewModel(dropContentAccessUseCase, accountActionCallsReporterFactory, entryLocationTracker, getAppConfigurationUseCase, authCheckInfoRepository, errorViewModel, authFlowStartConfig, authPickerDetailsResult, authFlowReporter, profilePickerStateHolder);
  }
}
