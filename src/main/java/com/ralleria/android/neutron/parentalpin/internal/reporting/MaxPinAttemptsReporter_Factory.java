/*
 * Builds MaxPinAttemptsReporter objects from two providers, one for PageViewReporter and one for
 * NavigationClickedReporter. Each get() call resolves both providers and passes the results to
 * newInstance, which always constructs a new reporter. create() and newInstance offer the same two
 * steps as static entry points.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaxPinAttemptsReporter_Factory implements Factory<MaxPinAttemptsReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public MaxPinAttemptsReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public MaxPinAttemptsReporter get() {
    // Java evaluates these arguments left to right, so the page-view provider is asked first; the
    // order must match the parameters of newInstance and of the MaxPinAttemptsReporter
    // constructor.
    return newInstance(pageViewReporterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static MaxPinAttemptsReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new MaxPinAttemptsReporter_Factory(pageViewReporterProvider, navigationClickedReporterProvider);
  }

  public static MaxPinAttemptsReporter newInstance(PageViewReporter pageViewReporter,
      NavigationClickedReporter navigationClickedReporter) {
    return new MaxPinAttemptsReporter(pageViewReporter, navigationClickedReporter);
  }
}
