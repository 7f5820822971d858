/*
 * Builds SplashViewModel instances for Dagger from twelve providers covering reporting, app
 * initialization, winback subscription checks, error handling, page tracking, launch parameters
 * and saved state. create only stores the providers; each get() resolves ten of them at once,
 * wraps the winback data use case and winback strategy providers in lazy handles, and passes
 * everything to newInstance in the constructor's order. newInstance can also be called directly
 * with ready-made values, bypassing the providers.
 */
package com.ralleria.android.neutron.core.ui.splash;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.commons.reports.reported.DeeplinkReporter;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.core.splash.LaunchParametersHandler;
import com.ralleria.android.neutron.core.splash.init.InitializeApplicationUseCase;
import com.ralleria.android.neutron.core.splash.init.PerformOnlyAsyncPostInitializationUseCase;
import com.ralleria.android.neutron.core.splash.reporting.reporter.SplashReporter;
import com.ralleria.android.neutron.modulesapi.auth.ShouldShowWinbackSubscriptionScreenStrategy;
import com.ralleria.android.neutron.modulesapi.auth.usecase.GetWinbackSubscriptionScreenDataUseCase;
import com.quadafen.playplex.reporting.PageTrackingNotifier;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds no view model of its own; each get() returns a new SplashViewModel.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DeeplinkReporter> deeplinkReporterProvider;

  private final Provider<SplashReporter> splashReporterProvider;

  private final Provider<InitializeApplicationUseCase> initializeApplicationUseCaseProvider;

  private final Provider<PerformOnlyAsyncPostInitializationUseCase> performOnlyAsyncPostInitializationUseCaseProvider;

  /**
   * Typed to the concrete storage implementation rather than an interface, so the binding must
   * supply that exact class.
   */
  private final Provider<InitCompleteForCurrentVersionStorageImpl> initCompleteForCurrentVersionStorageProvider;

  /**
   * This and the next provider are never called directly by get(); they are only wrapped in lazy
   * handles.
   */
  private final Provider<GetWinbackSubscriptionScreenDataUseCase> getWinbackSubscriptionScreenDataUseCaseProvider;

  private final Provider<ShouldShowWinbackSubscriptionScreenStrategy> shouldShowWinbackSubscriptionStrategyProvider;

  private final Provider<ErrorHandlingStrategy> errorHandlingStrategyProvider;

  private final Provider<ErrorViewModelDelegate> errorViewModelProvider;

  private final Provider<PageTrackingNotifier> trackerNotifierProvider;

  private final Provider<LaunchParametersHandler> launchParametersHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SplashViewModel_Factory(Provider<DeeplinkReporter> deeplinkReporterProvider,
      Provider<SplashReporter> splashReporterProvider,
      Provider<InitializeApplicationUseCase> initializeApplicationUseCaseProvider,
      Provider<PerformOnlyAsyncPostInitializationUseCase> performOnlyAsyncPostInitializationUseCaseProvider,
      Provider<InitCompleteForCurrentVersionStorageImpl> initCompleteForCurrentVersionStorageProvider,
      Provider<GetWinbackSubscriptionScreenDataUseCase> getWinbackSubscriptionScreenDataUseCaseProvider,
      Provider<ShouldShowWinbackSubscriptionScreenStrategy> shouldShowWinbackSubscriptionStrategyProvider,
      Provider<ErrorHandlingStrategy> errorHandlingStrategyProvider,
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<PageTrackingNotifier> trackerNotifierProvider,
      Provider<LaunchParametersHandler> launchParametersHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deeplinkReporterProvider = deeplinkReporterProvider;
    this.splashReporterProvider = splashReporterProvider;
    this.initializeApplicationUseCaseProvider = initializeApplicationUseCaseProvider;
    this.performOnlyAsyncPostInitializationUseCaseProvider = performOnlyAsyncPostInitializationUseCaseProvider;
    this.initCompleteForCurrentVersionStorageProvider = initCompleteForCurrentVersionStorageProvider;
    this.getWinbackSubscriptionScreenDataUseCaseProvider = getWinbackSubscriptionScreenDataUseCaseProvider;
    this.shouldShowWinbackSubscriptionStrategyProvider = shouldShowWinbackSubscriptionStrategyProvider;
    this.errorHandlingStrategyProvider = errorHandlingStrategyProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.trackerNotifierProvider = trackerNotifierProvider;
    this.launchParametersHandlerProvider = launchParametersHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SplashViewModel get() {
    // Ten providers are resolved right here, so their objects exist before the view model does,
    // and a failure in any of them surfaces from this call. The two winback dependencies go
    // through DoubleCheck.lazy, which defers the provider call until the view model first calls
    // get() on the handle and then returns that same object on later calls; if the view model
    // never asks, those objects are never built.
    return newInstance(deeplinkReporterProvider.get(), splashReporterProvider.get(), initializeApplicationUseCaseProvider.get(), performOnlyAsyncPostInitializationUseCaseProvider.get(), initCompleteForCurrentVersionStorageProvider.get(), DoubleCheck.lazy(getWinbackSubscriptionScreenDataUseCaseProvider), DoubleCheck.lazy(shouldShowWinbackSubscriptionStrategyProvider), errorHandlingStrategyProvider.get(), errorViewModelProvider.get(), trackerNotifierProvider.get(), launchParametersHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * No provider is resolved here; create only captures them, so it is cheap to call while the
   * graph is being set up.
   */
  public static SplashViewModel_Factory create(Provider<DeeplinkReporter> deeplinkReporterProvider,
      Provider<SplashReporter> splashReporterProvider,
      Provider<InitializeApplicationUseCase> initializeApplicationUseCaseProvider,
      Provider<PerformOnlyAsyncPostInitializationUseCase> performOnlyAsyncPostInitializationUseCaseProvider,
      Provider<InitCompleteForCurrentVersionStorageImpl> initCompleteForCurrentVersionStorageProvider,
      Provider<GetWinbackSubscriptionScreenDataUseCase> getWinbackSubscriptionScreenDataUseCaseProvider,
      Provider<ShouldShowWinbackSubscriptionScreenStrategy> shouldShowWinbackSubscriptionStrategyProvider,
      Provider<ErrorHandlingStrategy> errorHandlingStrategyProvider,
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<PageTrackingNotifier> trackerNotifierProvider,
      Provider<LaunchParametersHandler> launchParametersHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SplashViewModel_Factory(deeplinkReporterProvider, splashReporterProvider, initializeApplicationUseCaseProvider, performOnlyAsyncPostInitializationUseCaseProvider, initCompleteForCurrentVersionStorageProvider, getWinbackSubscriptionScreenDataUseCaseProvider, shouldShowWinbackSubscriptionStrategyProvider, errorHandlingStrategyProvider, errorViewModelProvider, trackerNotifierProvider, launchParametersHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Takes the two winback dependencies as Lazy handles rather than values, so direct callers must
   * wrap them too; the positional order mirrors the SplashViewModel constructor exactly.
   */
  public static SplashViewModel newInstance(DeeplinkReporter deeplinkReporter,
      SplashReporter splashReporter, InitializeApplicationUseCase initializeApplicationUseCase,
      PerformOnlyAsyncPostInitializationUseCase performOnlyAsyncPostInitializationUseCase,
      InitCompleteForCurrentVersionStorageImpl initCompleteForCurrentVersionStorage,
      Lazy<GetWinbackSubscriptionScreenDataUseCase> getWinbackSubscriptionScreenDataUseCase,
      Lazy<ShouldShowWinbackSubscriptionScreenStrategy> shouldShowWinbackSubscriptionScreenStrategy,
      ErrorHandlingStrategy errorHandlingStrategy, ErrorViewModelDelegate errorViewModelDelegate,
      PageTrackingNotifier trackerNotifier, LaunchParametersHandler launchParametersHandler,
      SavedStateHandle savedStateHandle) {
    return new SplashViewModel(deeplinkReporter, splashReporter, initializeApplicationUseCase, performOnlyAsyncPostInitializationUseCase, initCompleteForCurrentVersionStorage, getWinbackSubscriptionScreenDataUseCase, shouldShowWinbackSubscriptionScreenStrategy, errorHandlingStrategy, errorViewModelDelegate, trackerNotifier, launchParametersHandler, savedStateHandle);
  }
}
