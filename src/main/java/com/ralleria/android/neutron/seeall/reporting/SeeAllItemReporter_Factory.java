/*
 * Dagger factory that builds a new SeeAllItemReporter on each get(). It pulls a Tracker, Resources
 * and NavigationClickedReporter from its providers and passes them to the constructor in that
 * order.
 */
package com.ralleria.android.neutron.seeall.reporting;

import android.content.res.Resources;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeAllItemReporter_Factory implements Factory<SeeAllItemReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public SeeAllItemReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SeeAllItemReporter get() {
    // Nothing is cached here, so two get() calls return two reporters, each built from freshly
    // requested dependencies.
    return newInstance(trackerProvider.get(), resourcesProvider.get(), navigationClickedReporterProvider.get());
  }

  public static SeeAllItemReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SeeAllItemReporter_Factory(trackerProvider, resourcesProvider, navigationClickedReporterProvider);
  }

  /**
   * Builds from values already at hand, without going through providers.
   */
  public static SeeAllItemReporter newInstance(Tracker tracker, Resources resources,
      NavigationClickedReporter navigationClickedReporter) {
    return new SeeAllItemReporter(tracker, resources, navigationClickedReporter);
  }
}
