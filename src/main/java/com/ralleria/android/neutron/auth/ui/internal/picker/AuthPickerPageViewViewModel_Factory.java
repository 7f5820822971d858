/*
 * Builds AuthPickerPageViewViewModel objects for Dagger from five injected providers. The
 * constructor, or the static create, stores the providers. Each get() resolves all five and passes
 * the results to newInstance, which calls the view model's constructor. No provider is asked for a
 * value until get() runs, so creating the factory touches none of the dependencies. The factory
 * keeps no instance of its own, so two get() calls construct two view models.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPickerPageViewViewModel_Factory implements Factory<AuthPickerPageViewViewModel> {
  /**
   * The providers are stored unresolved, in the same order as the view model's constructor
   * arguments.
   */
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public AuthPickerPageViewViewModel_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  /**
   * Resolves the providers left to right on every call, following Java's argument evaluation
   * order. Whether those values are shared or fresh depends on each provider's own binding.
   */
  @Override
  public AuthPickerPageViewViewModel get() {
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), featureFlagValueProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor; it returns a new factory over the same five providers.
   */
  public static AuthPickerPageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new AuthPickerPageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, featureFlagValueProvider, getAppConfigurationUseCaseProvider);
  }

  /**
   * Builds the view model directly from values already in hand and skips the providers. get()
   * routes through here, so both paths construct it the same way.
   */
  public static AuthPickerPageViewViewModel newInstance(
      ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      FeatureFlagValueProvider featureFlagValueProvider,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new AuthPickerPageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, featureFlagValueProvider, getAppConfigurationUseCase);
  }
}
