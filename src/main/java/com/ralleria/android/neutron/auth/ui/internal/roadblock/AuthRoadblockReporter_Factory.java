/*
 * Builds AuthRoadblockReporter objects from a tracker provider and a navigation click reporter
 * provider. Construction only stores the providers. Each get() resolves both, left to right, and
 * passes the results to newInstance, which calls the reporter's constructor, so every call returns
 * a new reporter.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRoadblockReporter_Factory implements Factory<AuthRoadblockReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public AuthRoadblockReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public AuthRoadblockReporter get() {
    return newInstance(trackerProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Returns a new factory over the given providers, the same as calling the constructor.
   */
  public static AuthRoadblockReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new AuthRoadblockReporter_Factory(trackerProvider, navigationClickedReporterProvider);
  }

  /**
   * get() delegates here, and callers with ready values can skip the providers entirely.
   */
  public static AuthRoadblockReporter newInstance(Tracker tracker,
      NavigationClickedReporter navigationClickedReporter) {
    return new AuthRoadblockReporter(tracker, navigationClickedReporter);
  }
}
