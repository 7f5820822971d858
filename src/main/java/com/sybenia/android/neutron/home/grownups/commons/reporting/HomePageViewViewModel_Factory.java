/*
 * Assembles HomePageViewViewModel from six dependencies: an application lifecycle, a page-view
 * lifecycle detector, a page-view reporter, two use cases and a feature-flag value provider. The
 * constructor and create() only store the providers. get() resolves all six on each call and
 * passes them to newInstance(), which calls the view model constructor, so every get() yields a
 * separate view model. Any sharing of the underlying dependencies between view models comes from
 * the providers, not from this class.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.domain.usecase.GetScreenAbTestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageViewViewModel_Factory implements Factory<HomePageViewViewModel> {
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<GetScreenAbTestUseCase> getScreenAbTestUseCaseProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  /**
   * This field is a Provider of a FeatureFlagValueProvider, so calling get() on it returns the
   * flag-provider object itself, not any individual flag value.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Nothing is resolved here. A null provider goes unnoticed until get() calls it and throws a
   * NullPointerException.
   */
  public HomePageViewViewModel_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<GetScreenAbTestUseCase> getScreenAbTestUseCaseProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.getScreenAbTestUseCaseProvider = getScreenAbTestUseCaseProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public HomePageViewViewModel get() {
    // The six providers are resolved left to right, lifecycle first and feature flags last. An
    // exception from any one of them aborts the call before the view model is constructed.
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), getScreenAbTestUseCaseProvider.get(), getAppConfigurationUseCaseProvider.get(), featureFlagValueProvider.get());
  }

  public static HomePageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<GetScreenAbTestUseCase> getScreenAbTestUseCaseProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new HomePageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, getScreenAbTestUseCaseProvider, getAppConfigurationUseCaseProvider, featureFlagValueProvider);
  }

  public static HomePageViewViewModel newInstance(ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      GetScreenAbTestUseCase getScreenAbTestUseCase,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // The argument order mirrors the view model constructor's parameter order. Because all six
    // types differ, a mismatch would be caught at compile time.
    return new HomePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, getScreenAbTestUseCase, getAppConfigurationUseCase, featureFlagValueProvider);
  }
}
