/*
 * Creates DeviceConcurrencyActionCallsReporterImpl from a Tracker and a NavigationClickedReporter.
 * get() pulls both dependencies from their providers and forwards them to newInstance, which calls
 * the constructor directly.
 */
package com.sybenia.android.neutron.deviceconcurrency.internal;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConcurrencyActionCallsReporterImpl_Factory implements Factory<DeviceConcurrencyActionCallsReporterImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public DeviceConcurrencyActionCallsReporterImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public DeviceConcurrencyActionCallsReporterImpl get() {
    // Each call builds a new reporter, and both providers are asked again, so any sharing of
    // instances depends on how those providers are bound.
    return newInstance(trackerProvider.get(), navigationClickedReporterProvider.get());
  }

  public static DeviceConcurrencyActionCallsReporterImpl_Factory create(
      Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new DeviceConcurrencyActionCallsReporterImpl_Factory(trackerProvider, navigationClickedReporterProvider);
  }

  /**
   * Constructor arguments keep this order: tracker first, then the navigation reporter.
   */
  public static DeviceConcurrencyActionCallsReporterImpl newInstance(Tracker tracker,
      NavigationClickedReporter navigationClickedReporter) {
    return new DeviceConcurrencyActionCallsReporterImpl(tracker, navigationClickedReporter);
  }
}
