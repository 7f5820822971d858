/*
 * Supplies AuthFlowReporter instances for Dagger. The providers for a tracker and a navigation
 * click reporter are stored unresolved. Each get() resolves both and builds a new reporter through
 * newInstance.
 */
package com.ralleria.android.neutron.auth.ui.internal.reporter;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFlowReporter_Factory implements Factory<AuthFlowReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public AuthFlowReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * The providers are called in argument order, tracker first. An exception from either one
   * propagates out of get(), and no reporter is built.
   */
  @Override
  public AuthFlowReporter get() {
    return newInstance(trackerProvider.get(), navigationClickedReporterProvider.get());
  }

  public static AuthFlowReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new AuthFlowReporter_Factory(trackerProvider, navigationClickedReporterProvider);
  }

  /**
   * Constructs the reporter directly from values already in hand.
   */
  public static AuthFlowReporter newInstance(Tracker tracker,
      NavigationClickedReporter navigationClickedReporter) {
    return new AuthFlowReporter(tracker, navigationClickedReporter);
  }
}
