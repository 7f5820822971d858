/*
 * Provides NavigationClickedReporterImpl by resolving a Tracker and an EdenPageReportProvider on
 * each get and passing both to the reporter's constructor through newInstance.
 */
package com.ralleria.android.neutron.bento.internal.reporter;

import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationClickedReporterImpl_Factory implements Factory<NavigationClickedReporterImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<EdenPageReportProvider> edenPageReportProvider;

  public NavigationClickedReporterImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<EdenPageReportProvider> edenPageReportProvider) {
    this.trackerProvider = trackerProvider;
    this.edenPageReportProvider = edenPageReportProvider;
  }

  @Override
  public NavigationClickedReporterImpl get() {
    // Nothing is cached, so every call builds a new reporter, and the Tracker it receives is
    // whatever trackerProvider returns at that moment.
    return newInstance(trackerProvider.get(), edenPageReportProvider.get());
  }

  public static NavigationClickedReporterImpl_Factory create(
      Provider<Tracker> trackerProvider,
      Provider<EdenPageReportProvider> edenPageReportProvider) {
    return new NavigationClickedReporterImpl_Factory(trackerProvider, edenPageReportProvider);
  }

  /**
   * Builds the reporter from values a caller already holds, bypassing the providers; the argument
   * order matches the constructor's.
   */
  public static NavigationClickedReporterImpl newInstance(Tracker tracker,
      EdenPageReportProvider edenPageReportProvider) {
    return new NavigationClickedReporterImpl(tracker, edenPageReportProvider);
  }
}
