/*
 * Dagger factory that builds a new TrackReporter on each get() call, taking its
 * NavigationClickedReporter from the supplied provider at that moment. create wraps a provider,
 * and newInstance builds directly from a ready dependency.
 */
package com.quadafen.android.player.tracks.report;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackReporter_Factory implements Factory<TrackReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public TrackReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public TrackReporter get() {
    // The provider is queried on every call, so whether the reporter dependency is shared is
    // decided by the provider, not here.
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static TrackReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new TrackReporter_Factory(navigationClickedReporterProvider);
  }

  public static TrackReporter newInstance(NavigationClickedReporter navigationClickedReporter) {
    return new TrackReporter(navigationClickedReporter);
  }
}
