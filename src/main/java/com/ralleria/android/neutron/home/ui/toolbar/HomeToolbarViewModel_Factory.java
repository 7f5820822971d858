/*
 * Supplies HomeToolbarViewModel instances to Dagger. The factory keeps one provider per
 * constructor argument. Each get() call asks both providers for a value and passes them to
 * newInstance, which runs the view model constructor with the configuration use case first and the
 * reporter second. The static create method wraps two providers into a factory, and newInstance
 * also lets callers build the view model from values they already hold.
 */
package com.ralleria.android.neutron.home.ui.toolbar;

import com.ralleria.android.neutron.home.reporting.HomeToolbarReporter;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeToolbarViewModel_Factory implements Factory<HomeToolbarViewModel> {
  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<HomeToolbarReporter> reporterProvider;

  public HomeToolbarViewModel_Factory(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<HomeToolbarReporter> reporterProvider) {
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public HomeToolbarViewModel get() {
    return newInstance(getAppConfigurationUseCaseProvider.get(), reporterProvider.get());
  }

  public static HomeToolbarViewModel_Factory create(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<HomeToolbarReporter> reporterProvider) {
    return new HomeToolbarViewModel_Factory(getAppConfigurationUseCaseProvider, reporterProvider);
  }

  public static HomeToolbarViewModel newInstance(GetAppConfigurationUseCase getAppConfigurationUseCase,
      HomeToolbarReporter reporter) {
    return new HomeToolbarViewModel(getAppConfigurationUseCase, reporter);
  }
}
