/*
 * Supplies MultichannelSelectorReporterImpl to Dagger from three providers: a tracker, an Eden
 * page data factory and a navigation-click reporter. create wraps the providers in a factory, and
 * get resolves each one and passes the results to newInstance, which runs the constructor.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.multichannel;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultichannelSelectorReporterImpl_Factory implements Factory<MultichannelSelectorReporterImpl> {
  /**
   * Held as a Provider, so the tracker is resolved at get time rather than when the factory is
   * created.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public MultichannelSelectorReporterImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageDataFactoryProvider = pageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public MultichannelSelectorReporterImpl get() {
    // Each call resolves all three providers again and constructs a new reporter, so this factory
    // caches nothing itself.
    return newInstance(trackerProvider.get(), pageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static MultichannelSelectorReporterImpl_Factory create(
      Provider<Tracker> trackerProvider, Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new MultichannelSelectorReporterImpl_Factory(trackerProvider, pageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Static, so callers that already hold concrete dependencies rather than providers can build the
   * reporter with the same argument order.
   */
  public static MultichannelSelectorReporterImpl newInstance(Tracker tracker,
      PlayerEdenPageDataFactory pageDataFactory, NavigationClickedReporter navigationClickedReporter) {
    return new MultichannelSelectorReporterImpl(tracker, pageDataFactory, navigationClickedReporter);
  }
}
