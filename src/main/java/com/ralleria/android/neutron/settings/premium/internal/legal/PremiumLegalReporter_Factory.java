/*
 * Produces PremiumLegalReporter for Dagger from a single dependency: get pulls a
 * NavigationClickedReporter from its provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.ralleria.android.neutron.settings.premium.internal.legal;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumLegalReporter_Factory implements Factory<PremiumLegalReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public PremiumLegalReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // Stored unresolved, so the reporter dependency is fetched only when get runs.
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public PremiumLegalReporter get() {
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static PremiumLegalReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new PremiumLegalReporter_Factory(navigationClickedReporterProvider);
  }

  public static PremiumLegalReporter newInstance(
      NavigationClickedReporter navigationClickedReporter) {
    // Returns a new reporter on every call, and callers that already hold a resolved
    // NavigationClickedReporter can use it without a provider.
    return new PremiumLegalReporter(navigationClickedReporter);
  }
}
