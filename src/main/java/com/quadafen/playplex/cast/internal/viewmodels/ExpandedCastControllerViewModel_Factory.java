/*
 * Supplies ExpandedCastControllerViewModel instances to Dagger by reading a
 * NavigationClickedReporter from its provider and passing it straight to the view model
 * constructor.
 */
package com.quadafen.playplex.cast.internal.viewmodels;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpandedCastControllerViewModel_Factory implements Factory<ExpandedCastControllerViewModel> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public ExpandedCastControllerViewModel_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public ExpandedCastControllerViewModel get() {
    // A new view model is built on every call, using the reporter that the provider returns at
    // that moment.
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static ExpandedCastControllerViewModel_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new ExpandedCastControllerViewModel_Factory(navigationClickedReporterProvider);
  }

  public static ExpandedCastControllerViewModel newInstance(
      NavigationClickedReporter navigationClickedReporter) {
    // Callers that already hold a reporter can call this directly; the reporter is passed on
    // without a null check.
    return new ExpandedCastControllerViewModel(navigationClickedReporter);
  }
}
