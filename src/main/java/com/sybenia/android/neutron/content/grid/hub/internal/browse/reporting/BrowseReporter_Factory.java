/*
 * Assembles BrowseReporter objects for Dagger from seven providers: the page-view and
 * navigation-click reporters, a tracker, a nav id updater, and the details, browse and grid hub
 * page data factories. The providers are captured when the factory is built and are not called
 * until get(). get() resolves all seven in field order and passes them to newInstance, which calls
 * the BrowseReporter constructor with the same ordering.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseReporter_Factory implements Factory<BrowseReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  /**
   * Typed by the BrowseEdenPageDataFactory interface, so the reporter receives whatever
   * implementation the graph binds to that type.
   */
  private final Provider<BrowseEdenPageDataFactory> browseEdenPageDataFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<ContentGridHubEdenPageDataFactory> gridHubEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Only assigns fields and touches no provider, so constructing this factory cannot fail because
   * a dependency is not yet buildable.
   */
  public BrowseReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<BrowseEdenPageDataFactory> browseEdenPageDataFactoryProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ContentGridHubEdenPageDataFactory> gridHubEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
    this.browseEdenPageDataFactoryProvider = browseEdenPageDataFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.gridHubEdenPageDataFactoryProvider = gridHubEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public BrowseReporter get() {
    // Resolves seven providers per call and builds a new BrowseReporter each time. If any provider
    // throws, the exception propagates and no reporter is created.
    return newInstance(pageViewReporterProvider.get(), detailsEdenPageDataFactoryProvider.get(), browseEdenPageDataFactoryProvider.get(), trackerProvider.get(), navIdParamUpdaterProvider.get(), gridHubEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a fresh factory on each call.
   */
  public static BrowseReporter_Factory create(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<BrowseEdenPageDataFactory> browseEdenPageDataFactoryProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ContentGridHubEdenPageDataFactory> gridHubEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new BrowseReporter_Factory(pageViewReporterProvider, detailsEdenPageDataFactoryProvider, browseEdenPageDataFactoryProvider, trackerProvider, navIdParamUpdaterProvider, gridHubEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Takes resolved dependencies in constructor order. Nothing here checks for null, so a null
   * argument reaches BrowseReporter unchanged.
   */
  public static BrowseReporter newInstance(PageViewReporter pageViewReporter,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory,
      BrowseEdenPageDataFactory browseEdenPageDataFactory, Tracker tracker,
      NavIdParamUpdater navIdParamUpdater,
      ContentGridHubEdenPageDataFactory gridHubEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new BrowseReporter(pageViewReporter, detailsEdenPageDataFactory, browseEdenPageDataFactory, tracker, navIdParamUpdater, gridHubEdenPageDataFactory, navigationClickedReporter);
  }
}
