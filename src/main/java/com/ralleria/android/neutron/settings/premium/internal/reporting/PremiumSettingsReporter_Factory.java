/*
 * Builds PremiumSettingsReporter for Dagger from three providers. get resolves a Tracker, a
 * PageViewReporter and a NavigationClickedReporter in that order and passes them to newInstance,
 * which calls the constructor with the arguments in the same order.
 */
package com.ralleria.android.neutron.settings.premium.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSettingsReporter_Factory implements Factory<PremiumSettingsReporter> {
  /**
   * The providers are held as given and first used in get, so neither create nor the constructor
   * resolves anything.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public PremiumSettingsReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public PremiumSettingsReporter get() {
    // The providers are queried on every call, so each call returns a new reporter, and whether
    // its dependencies are shared depends on what the providers return.
    return newInstance(trackerProvider.get(), pageViewReporterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static PremiumSettingsReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new PremiumSettingsReporter_Factory(trackerProvider, pageViewReporterProvider, navigationClickedReporterProvider);
  }

  /**
   * Lets callers with already resolved dependencies build the reporter directly.
   */
  public static PremiumSettingsReporter newInstance(Tracker tracker,
      PageViewReporter pageViewReporter, NavigationClickedReporter navigationClickedReporter) {
    return new PremiumSettingsReporter(tracker, pageViewReporter, navigationClickedReporter);
  }
}
