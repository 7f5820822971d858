/*
 * Builds VideoEdenRelatedReporterImpl objects for Dagger from four dependencies: a tracker, the
 * player ads delegate, the Eden page data factory and the navigation-click reporter. The component
 * gets the factory through create, passing one Provider per dependency. Each get then pulls a
 * value from every provider and hands them to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready values, skipping the providers.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEdenRelatedReporterImpl_Factory implements Factory<VideoEdenRelatedReporterImpl> {
  /**
   * Kept as a Provider rather than a Tracker, so the tracker is looked up only when get runs, not
   * when the factory is built.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlayerAdsDelegate> playerAdsDelegateProvider;

  private final Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public VideoEdenRelatedReporterImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<PlayerAdsDelegate> playerAdsDelegateProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.playerAdsDelegateProvider = playerAdsDelegateProvider;
    this.pageDataFactoryProvider = pageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public VideoEdenRelatedReporterImpl get() {
    // Providers are queried in constructor-argument order on every call. Whether repeated calls
    // yield the same Tracker or delegate depends on how each provider was bound, not on this
    // factory.
    return newInstance(trackerProvider.get(), playerAdsDelegateProvider.get(), pageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static VideoEdenRelatedReporterImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<PlayerAdsDelegate> playerAdsDelegateProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new VideoEdenRelatedReporterImpl_Factory(trackerProvider, playerAdsDelegateProvider, pageDataFactoryProvider, navigationClickedReporterProvider);
  }

  public static VideoEdenRelatedReporterImpl newInstance(Tracker tracker,
      PlayerAdsDelegate playerAdsDelegate, PlayerEdenPageDataFactory pageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new VideoEdenRelatedReporterImpl(tracker, playerAdsDelegate, pageDataFactory, navigationClickedReporter);
  }
}
