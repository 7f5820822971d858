/*
 * Supplies FeaturedCarouselReporter instances to dependency injection. It keeps one Provider for
 * each of the reporter's five constructor dependencies and resolves them only when get() is
 * called. create() wraps the providers, get() pulls one value from each and passes them to
 * newInstance(), and newInstance() calls the constructor directly so callers that already hold the
 * dependencies can skip the providers. The factory keeps no state between calls, so each get()
 * builds a new reporter; whether the dependencies themselves are shared depends on what each
 * provider returns.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured.reporting;

import com.sybenia.android.neutron.home.grownups.commons.reporting.NavDirectionToDestinationMapper;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCarouselReporter_Factory implements Factory<FeaturedCarouselReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<NavDirectionToDestinationMapper> navDirectionToDestinationMapperProvider;

  private final Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * The providers are stored without being called, so nothing is resolved at construction time. A
   * null provider is not rejected here and only fails with a NullPointerException once get()
   * dereferences it.
   */
  public FeaturedCarouselReporter_Factory(Provider<Tracker> trackerProvider,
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
  public FeaturedCarouselReporter get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order tracker,
    // nav-id updater, direction mapper, page-data factory, click reporter. If one of them throws,
    // the later ones are never asked and no reporter is built.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), navDirectionToDestinationMapperProvider.get(), homeEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static FeaturedCarouselReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavDirectionToDestinationMapper> navDirectionToDestinationMapperProvider,
      Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new FeaturedCarouselReporter_Factory(trackerProvider, navIdParamUpdaterProvider, navDirectionToDestinationMapperProvider, homeEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  public static FeaturedCarouselReporter newInstance(Tracker tracker,
      NavIdParamUpdater navIdParamUpdater, NavDirectionToDestinationMapper navDirectionToDestinationMapper,
      HomeEdenPageDataFactory homeEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new FeaturedCarouselReporter(tracker, navIdParamUpdater, navDirectionToDestinationMapper, homeEdenPageDataFactory, navigationClickedReporter);
  }
}
