/*
 * Supplies MediaRouteReporter instances to Dagger by reading a NavigationClickedReporter from its
 * provider and passing it to the MediaRouteReporter constructor.
 */
package com.quadafen.playplex.cast.internal.mediaroutedialog;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRouteReporter_Factory implements Factory<MediaRouteReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public MediaRouteReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public MediaRouteReporter get() {
    // Builds a new MediaRouteReporter on each call, so any sharing of one instance has to come
    // from scoping applied outside this class.
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static MediaRouteReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new MediaRouteReporter_Factory(navigationClickedReporterProvider);
  }

  public static MediaRouteReporter newInstance(
      NavigationClickedReporter navigationClickedReporter) {
    // The reporter is passed to the constructor without a null check.
    return new MediaRouteReporter(navigationClickedReporter);
  }
}
