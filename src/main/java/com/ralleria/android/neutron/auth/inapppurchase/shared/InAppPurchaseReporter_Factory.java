/*
 * Builds InAppPurchaseReporter objects for dependency injection. The constructor stores five
 * providers, and get() pulls one value from each and hands them to newInstance, which calls the
 * reporter constructor. create() is the static way to build the factory, and newInstance can be
 * called directly when the five dependencies are already in hand.
 */
package com.ralleria.android.neutron.auth.inapppurchase.shared;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPurchaseReporter_Factory implements Factory<InAppPurchaseReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<InAppPurchaseConfig> inAppPurchaseConfigProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * The providers are only stored here, not called, so no dependency is resolved until get() runs.
   */
  public InAppPurchaseReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<InAppPurchaseConfig> inAppPurchaseConfigProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.inAppPurchaseConfigProvider = inAppPurchaseConfigProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public InAppPurchaseReporter get() {
    // Each call asks every provider again and builds a new reporter, so whether the dependencies
    // are shared between reporters depends on how each provider is scoped. Java evaluates
    // arguments left to right, so the page-view provider is queried first and the
    // navigation-clicked provider last.
    return newInstance(pageViewReporterProvider.get(), trackerProvider.get(), navIdParamUpdaterProvider.get(), inAppPurchaseConfigProvider.get(), navigationClickedReporterProvider.get());
  }

  public static InAppPurchaseReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider, Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<InAppPurchaseConfig> inAppPurchaseConfigProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new InAppPurchaseReporter_Factory(pageViewReporterProvider, trackerProvider, navIdParamUpdaterProvider, inAppPurchaseConfigProvider, navigationClickedReporterProvider);
  }

  public static InAppPurchaseReporter newInstance(PageViewReporter pageViewReporter,
      Tracker tracker, NavIdParamUpdater navIdParamUpdater, InAppPurchaseConfig inAppPurchaseConfig,
      NavigationClickedReporter navigationClickedReporter) {
    return new InAppPurchaseReporter(pageViewReporter, tracker, navIdParamUpdater, inAppPurchaseConfig, navigationClickedReporter);
  }
}
