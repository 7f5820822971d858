/*
 * Builds UpSellReporter instances from three providers: a Tracker, an UpsellEdenPageDataFactory
 * and a NavigationClickedReporter. Each dependency is resolved only when get is called. The static
 * create method builds the factory, and newInstance builds the reporter directly, bypassing the
 * providers.
 */
package com.sybenia.android.neutron.upsell.reporter;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpSellReporter_Factory implements Factory<UpSellReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<UpsellEdenPageDataFactory> upsellEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public UpSellReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<UpsellEdenPageDataFactory> upsellEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.upsellEdenPageDataFactoryProvider = upsellEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public UpSellReporter get() {
    // The three providers are queried in constructor-argument order on each call, and every call
    // constructs a new UpSellReporter; nothing is cached here.
    return newInstance(trackerProvider.get(), upsellEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static UpSellReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<UpsellEdenPageDataFactory> upsellEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new UpSellReporter_Factory(trackerProvider, upsellEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold the objects themselves
   * rather than providers.
   */
  public static UpSellReporter newInstance(Tracker tracker,
      UpsellEdenPageDataFactory upsellEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new UpSellReporter(tracker, upsellEdenPageDataFactory, navigationClickedReporter);
  }
}
