/*
 * Builds ManageDevicesReporter objects from a NavigationClickedReporter provider. get() pulls a
 * reporter from the stored provider and hands it to newInstance, which constructs a fresh
 * ManageDevicesReporter each time; create() wraps a provider in a new factory.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageDevicesReporter_Factory implements Factory<ManageDevicesReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public ManageDevicesReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public ManageDevicesReporter get() {
    // The provider is queried on every get(), not once in the constructor, so each reporter
    // receives whatever that provider yields at that moment.
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static ManageDevicesReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new ManageDevicesReporter_Factory(navigationClickedReporterProvider);
  }

  public static ManageDevicesReporter newInstance(NavigationClickedReporter navigationClickedReporter) {
    return new ManageDevicesReporter(navigationClickedReporter);
  }
}
