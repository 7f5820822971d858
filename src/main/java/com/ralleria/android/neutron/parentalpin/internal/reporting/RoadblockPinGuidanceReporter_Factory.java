/*
 * Builds RoadblockPinGuidanceReporter objects from a NavigationClickedReporter provider. get()
 * resolves the provider and passes the result to newInstance, which constructs a new reporter on
 * every call, and create() wraps a provider in a new factory.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoadblockPinGuidanceReporter_Factory implements Factory<RoadblockPinGuidanceReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public RoadblockPinGuidanceReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public RoadblockPinGuidanceReporter get() {
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static RoadblockPinGuidanceReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new RoadblockPinGuidanceReporter_Factory(navigationClickedReporterProvider);
  }

  /**
   * Constructs the reporter from an already-resolved NavigationClickedReporter, the same step
   * get() takes after querying its provider.
   */
  public static RoadblockPinGuidanceReporter newInstance(
      NavigationClickedReporter navigationClickedReporter) {
    return new RoadblockPinGuidanceReporter(navigationClickedReporter);
  }
}
