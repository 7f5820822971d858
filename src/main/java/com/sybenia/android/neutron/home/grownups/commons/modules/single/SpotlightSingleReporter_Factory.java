/*
 * Produces SpotlightSingleReporter objects from four providers. Unlike the featured-carousel and
 * spotlight-multiple factories in this document, it takes no NavIdParamUpdater. create() captures
 * the providers, get() resolves each once per call and forwards the values to newInstance(), and
 * newInstance() invokes the reporter constructor. Every get() returns a newly constructed
 * reporter.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single;

import com.sybenia.android.neutron.home.grownups.commons.reporting.NavDirectionToDestinationMapper;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightSingleReporter_Factory implements Factory<SpotlightSingleReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavDirectionToDestinationMapper> navDirectionToDestinationMapperProvider;

  private final Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Providers are held unresolved until get(), and none is checked for null at this point.
   */
  public SpotlightSingleReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavDirectionToDestinationMapper> navDirectionToDestinationMapperProvider,
      Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navDirectionToDestinationMapperProvider = navDirectionToDestinationMapperProvider;
    this.homeEdenPageDataFactoryProvider = homeEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SpotlightSingleReporter get() {
    // Resolution follows argument order (tracker, direction mapper, page-data factory, click
    // reporter), so a failure in an earlier provider leaves the later ones untouched.
    return newInstance(trackerProvider.get(), navDirectionToDestinationMapperProvider.get(), homeEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static SpotlightSingleReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavDirectionToDestinationMapper> navDirectionToDestinationMapperProvider,
      Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SpotlightSingleReporter_Factory(trackerProvider, navDirectionToDestinationMapperProvider, homeEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  public static SpotlightSingleReporter newInstance(Tracker tracker,
      NavDirectionToDestinationMapper navDirectionToDestinationMapper,
      HomeEdenPageDataFactory homeEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new SpotlightSingleReporter(tracker, navDirectionToDestinationMapper, homeEdenPageDataFactory, navigationClickedReporter);
  }
}
