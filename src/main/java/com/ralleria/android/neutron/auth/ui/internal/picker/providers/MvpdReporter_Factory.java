/*
 * Supplies MvpdReporter instances. get() resolves a tracker and a navigation click reporter from
 * their providers and passes them, in that order, to newInstance, which calls the reporter's
 * constructor. The factory holds no reporter, so each request builds a new one.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker.providers;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdReporter_Factory implements Factory<MvpdReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public MvpdReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public MvpdReporter get() {
    // Both providers are asked on every call. Any sharing of the tracker between reporters comes
    // from the tracker's own binding, not from this class.
    return newInstance(trackerProvider.get(), navigationClickedReporterProvider.get());
  }

  public static MvpdReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new MvpdReporter_Factory(trackerProvider, navigationClickedReporterProvider);
  }

  public static MvpdReporter newInstance(Tracker tracker,
      NavigationClickedReporter navigationClickedReporter) {
    return new MvpdReporter(tracker, navigationClickedReporter);
  }
}
