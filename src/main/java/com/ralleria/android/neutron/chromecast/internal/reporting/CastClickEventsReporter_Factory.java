/*
 * Creates CastClickEventsReporter instances for Dagger, each wrapping a NavigationClickedReporter
 * that is taken from the provider at the time get() is called.
 */
package com.ralleria.android.neutron.chromecast.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastClickEventsReporter_Factory implements Factory<CastClickEventsReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public CastClickEventsReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public CastClickEventsReporter get() {
    // A new reporter is built on every call; nothing is cached here.
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static CastClickEventsReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new CastClickEventsReporter_Factory(navigationClickedReporterProvider);
  }

  public static CastClickEventsReporter newInstance(
      NavigationClickedReporter navigationClickedReporter) {
    return new CastClickEventsReporter(navigationClickedReporter);
  }
}
