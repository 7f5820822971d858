/*
 * Supplies HomeReporter instances built from the same five dependency types that the
 * featured-carousel and spotlight-multiple factories use. create() stores the providers, get()
 * resolves each of them once per call, and newInstance() passes the values to the HomeReporter
 * constructor. NavDirectionToDestinationMapper sits in this same package and so needs no import.
 * There is no caching, so each get() returns a new reporter.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeReporter_Factory implements Factory<HomeReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<NavDirectionToDestinationMapper> navDirectionToDestinationMapperProvider;

  private final Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * The constructor keeps the providers as given. They are neither validated nor called until
   * get().
   */
  public HomeReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavDirectionToDestinationMapper> navDirectionToDestinationMapperProvider,
      Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.navDirectionToDestinationMapperProvider = navDirectionToDestinationMapperProvider;
    this.homeEdenPageDataFactoryProvider = homeEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public HomeReporter get() {
    // Providers are asked in argument order, tracker first. A provider that throws prevents the
    // remaining ones from being resolved and no HomeReporter is created.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), navDirectionToDestinationMapperProvider.get(), homeEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static HomeReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavDirectionToDestinationMapper> navDirectionToDestinationMapperProvider,
      Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new HomeReporter_Factory(trackerProvider, navIdParamUpdaterProvider, navDirectionToDestinationMapperProvider, homeEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  public static HomeReporter newInstance(Tracker tracker, NavIdParamUpdater navIdParamUpdater,
      NavDirectionToDestinationMapper navDirectionToDestinationMapper,
      HomeEdenPageDataFactory homeEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    // newInstance() lets code that already holds the five dependencies build a reporter without
    // going through any Provider.
    return new HomeReporter(tracker, navIdParamUpdater, navDirectionToDestinationMapper, homeEdenPageDataFactory, navigationClickedReporter);
  }
}
