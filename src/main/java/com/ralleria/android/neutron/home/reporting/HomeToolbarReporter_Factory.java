/*
 * Supplies HomeToolbarReporter instances for Dagger from a tracker, a nav id parameter updater and
 * a navigation click reporter. get() resolves the three providers on each call and passes them to
 * newInstance, so every call builds a new reporter.
 */
package com.ralleria.android.neutron.home.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeToolbarReporter_Factory implements Factory<HomeToolbarReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public HomeToolbarReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public HomeToolbarReporter get() {
    // All three values are resolved before the constructor runs. A failure inside any provider
    // therefore propagates from here before a reporter exists.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static HomeToolbarReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new HomeToolbarReporter_Factory(trackerProvider, navIdParamUpdaterProvider, navigationClickedReporterProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller can build the reporter without providers.
   * Arguments pass through unchecked.
   */
  public static HomeToolbarReporter newInstance(Tracker tracker, NavIdParamUpdater navIdParamUpdater,
      NavigationClickedReporter navigationClickedReporter) {
    return new HomeToolbarReporter(tracker, navIdParamUpdater, navigationClickedReporter);
  }
}
