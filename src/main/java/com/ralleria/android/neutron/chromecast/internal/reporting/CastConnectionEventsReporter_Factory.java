/*
 * Supplies CastConnectionEventsReporter objects to Dagger from a Tracker provider and a
 * NavigationClickedReporter provider. get() resolves both and forwards them to newInstance(),
 * which constructs the reporter. create() just captures the providers.
 */
package com.ralleria.android.neutron.chromecast.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastConnectionEventsReporter_Factory implements Factory<CastConnectionEventsReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public CastConnectionEventsReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public CastConnectionEventsReporter get() {
    // The tracker is resolved before the navigation reporter, matching the constructor's parameter
    // order; each call yields a fresh reporter.
    return newInstance(trackerProvider.get(), navigationClickedReporterProvider.get());
  }

  public static CastConnectionEventsReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new CastConnectionEventsReporter_Factory(trackerProvider, navigationClickedReporterProvider);
  }

  public static CastConnectionEventsReporter newInstance(Tracker tracker,
      NavigationClickedReporter navigationClickedReporter) {
    // Used directly when the caller already has both collaborators. Swapping the arguments would
    // not compile, because their types differ.
    return new CastConnectionEventsReporter(tracker, navigationClickedReporter);
  }
}
