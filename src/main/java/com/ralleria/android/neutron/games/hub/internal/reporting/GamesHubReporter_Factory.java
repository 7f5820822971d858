/*
 * Builds GamesHubReporter objects for Dagger's Factory contract from five Providers: a page name
 * builder, the games hub page data factory, a player page data factory, a tracker and a navigation
 * click reporter. get resolves each provider and delegates to newInstance, which calls the
 * GamesHubReporter constructor with the values in the same order.
 */
package com.ralleria.android.neutron.games.hub.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers, never a built reporter, so each get call yields a separate
 * GamesHubReporter.
 */
public final class GamesHubReporter_Factory implements Factory<GamesHubReporter> {
  private final Provider<PageNameBuilder> pageNameBuilderProvider;

  private final Provider<GamesHubPageDataFactory> gamesHubPageDataFactoryProvider;

  private final Provider<PlayerEdenPageDataFactory> playerPageDataFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Stores the five providers as given; none is called or null-checked here, so a problem with a
   * provider appears only when get runs.
   */
  public GamesHubReporter_Factory(Provider<PageNameBuilder> pageNameBuilderProvider,
      Provider<GamesHubPageDataFactory> gamesHubPageDataFactoryProvider,
      Provider<PlayerEdenPageDataFactory> playerPageDataFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageNameBuilderProvider = pageNameBuilderProvider;
    this.gamesHubPageDataFactoryProvider = gamesHubPageDataFactoryProvider;
    this.playerPageDataFactoryProvider = playerPageDataFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * Resolves the providers in the order pageNameBuilder, gamesHubPageDataFactory,
   * playerPageDataFactory, tracker, navigationClickedReporter. If one of them throws, the
   * remaining lookups are skipped and no reporter is built.
   */
  @Override
  public GamesHubReporter get() {
    return newInstance(pageNameBuilderProvider.get(), gamesHubPageDataFactoryProvider.get(), playerPageDataFactoryProvider.get(), trackerProvider.get(), navigationClickedReporterProvider.get());
  }

  public static GamesHubReporter_Factory create(
      Provider<PageNameBuilder> pageNameBuilderProvider,
      Provider<GamesHubPageDataFactory> gamesHubPageDataFactoryProvider,
      Provider<PlayerEdenPageDataFactory> playerPageDataFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new GamesHubReporter_Factory(pageNameBuilderProvider, gamesHubPageDataFactoryProvider, playerPageDataFactoryProvider, trackerProvider, navigationClickedReporterProvider);
  }

  /**
   * Forwards the five values unchanged and in order to the GamesHubReporter constructor, with no
   * checks of its own.
   */
  public static GamesHubReporter newInstance(PageNameBuilder pageNameBuilder,
      GamesHubPageDataFactory gamesHubPageDataFactory,
      PlayerEdenPageDataFactory playerPageDataFactory, Tracker tracker,
      NavigationClickedReporter navigationClickedReporter) {
    return new GamesHubReporter(pageNameBuilder, gamesHubPageDataFactory, playerPageDataFactory, tracker, navigationClickedReporter);
  }
}
