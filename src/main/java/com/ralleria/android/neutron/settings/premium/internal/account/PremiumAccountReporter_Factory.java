/*
 * Builds PremiumAccountReporter objects for Dagger from four injected providers. Each get call
 * pulls a Tracker, a PageViewReporter, a PremiumAccountEdenPageDataFactory and a
 * NavigationClickedReporter from their providers, left to right, and passes them to newInstance,
 * which calls the constructor in that same order. create wraps the providers without resolving
 * them, so no dependency is obtained until get runs.
 */
package com.ralleria.android.neutron.settings.premium.internal.account;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountReporter_Factory implements Factory<PremiumAccountReporter> {
  /**
   * The four provider fields are stored as given and read only in get, so a null provider fails
   * there rather than at construction.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<PremiumAccountEdenPageDataFactory> edenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public PremiumAccountReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<PremiumAccountEdenPageDataFactory> edenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.edenPageDataFactoryProvider = edenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public PremiumAccountReporter get() {
    // Each call asks every provider again, so the reporter is always a new object, and its
    // dependencies are shared only if their providers return shared instances.
    return newInstance(trackerProvider.get(), pageViewReporterProvider.get(), edenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static PremiumAccountReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<PremiumAccountEdenPageDataFactory> edenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new PremiumAccountReporter_Factory(trackerProvider, pageViewReporterProvider, edenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Can be called directly with already resolved dependencies, bypassing the providers.
   */
  public static PremiumAccountReporter newInstance(Tracker tracker,
      PageViewReporter pageViewReporter, PremiumAccountEdenPageDataFactory edenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new PremiumAccountReporter(tracker, pageViewReporter, edenPageDataFactory, navigationClickedReporter);
  }
}
