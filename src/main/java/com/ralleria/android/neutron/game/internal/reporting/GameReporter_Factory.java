/*
 * Builds GameReporter objects for Dagger's Factory contract from seven Providers held by the
 * factory. The create method wraps the providers in a factory. get pulls one value from each
 * provider in a fixed order and hands them to newInstance. newInstance calls the GameReporter
 * constructor directly, so code that already holds the dependencies can skip the providers.
 */
package com.ralleria.android.neutron.game.internal.reporting;

import com.ralleria.android.neutron.game.internal.model.GameScreenConfig;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no built GameReporter, so each get call makes a fresh instance; any sharing or scoping has
 * to come from whatever wraps this factory.
 */
public final class GameReporter_Factory implements Factory<GameReporter> {
  private final Provider<GameScreenConfig> gameScreenConfigProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  private final Provider<GameErrorMapper> gameErrorMapperProvider;

  private final Provider<GamePageDataFactory> gamePageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Stores the providers without calling them or checking for null; a null provider only shows up
   * as a NullPointerException on the first get.
   */
  public GameReporter_Factory(Provider<GameScreenConfig> gameScreenConfigProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<GameErrorMapper> gameErrorMapperProvider,
      Provider<GamePageDataFactory> gamePageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.gameScreenConfigProvider = gameScreenConfigProvider;
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
    this.gameErrorMapperProvider = gameErrorMapperProvider;
    this.gamePageDataFactoryProvider = gamePageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * Calls each provider's get once per call, in constructor argument order from gameScreenConfig
   * to navigationClickedReporter. A provider that hands out new values therefore gives every
   * reporter built here its own dependencies.
   */
  @Override
  public GameReporter get() {
    return newInstance(gameScreenConfigProvider.get(), trackerProvider.get(), navIdParamUpdaterProvider.get(), reportValueTrackingManagerProvider.get(), gameErrorMapperProvider.get(), gamePageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Is equivalent to the public constructor and takes the providers in the same order.
   */
  public static GameReporter_Factory create(
      Provider<GameScreenConfig> gameScreenConfigProvider, Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<GameErrorMapper> gameErrorMapperProvider,
      Provider<GamePageDataFactory> gamePageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new GameReporter_Factory(gameScreenConfigProvider, trackerProvider, navIdParamUpdaterProvider, reportValueTrackingManagerProvider, gameErrorMapperProvider, gamePageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Passes the arguments straight to the GameReporter constructor in the same order, with no
   * checks of its own, so null handling is whatever that constructor does.
   */
  public static GameReporter newInstance(GameScreenConfig gameScreenConfig, Tracker tracker,
      NavIdParamUpdater navIdParamUpdater,
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager,
      GameErrorMapper gameErrorMapper, GamePageDataFactory gamePageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new GameReporter(gameScreenConfig, tracker, navIdParamUpdater, reportValueTrackingManager, gameErrorMapper, gamePageDataFactory, navigationClickedReporter);
  }
}
