/*
 * Creates UpSellEndCardReporterImpl instances for Dagger from a tracker, an Eden page data factory
 * and a navigation-click reporter. get resolves the three stored providers and forwards the values
 * to newInstance, which calls the constructor. create is the static entry point that wraps the
 * providers.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.upsell;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpSellEndCardReporterImpl_Factory implements Factory<UpSellEndCardReporterImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public UpSellEndCardReporterImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageDataFactoryProvider = pageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public UpSellEndCardReporterImpl get() {
    // A new reporter is built on every call. Any sharing must come from how the component scopes
    // this binding, not from this factory.
    return newInstance(trackerProvider.get(), pageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static UpSellEndCardReporterImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new UpSellEndCardReporterImpl_Factory(trackerProvider, pageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Usable without providers when all three dependencies are already at hand.
   */
  public static UpSellEndCardReporterImpl newInstance(Tracker tracker,
      PlayerEdenPageDataFactory pageDataFactory, NavigationClickedReporter navigationClickedReporter) {
    return new UpSellEndCardReporterImpl(tracker, pageDataFactory, navigationClickedReporter);
  }
}
