/*
 * Creates ManageWatchlistReporter objects from six providers: page view reporting, a tracker,
 * navigation id parameters, details page data, an app configuration holder and navigation click
 * reporting. The constructor and create() only store these providers. get() queries each one, left
 * to right, and passes the results to newInstance, which invokes the ManageWatchlistReporter
 * constructor. Each get() call yields a new reporter, so any state shared between reporters lives
 * in the objects the providers return.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageWatchlistReporter_Factory implements Factory<ManageWatchlistReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  /**
   * The reporter receives the holder object itself, not an AppConfiguration value, and get() never
   * reads the configuration it wraps.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public ManageWatchlistReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public ManageWatchlistReporter get() {
    // If any provider throws, the later providers are skipped and no reporter is created. None of
    // the returned values is null-checked here, unlike the module-based factories in this package.
    return newInstance(pageViewReporterProvider.get(), trackerProvider.get(), navIdParamUpdaterProvider.get(), detailsEdenPageDataFactoryProvider.get(), appConfigurationHolderProvider.get(), navigationClickedReporterProvider.get());
  }

  public static ManageWatchlistReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider, Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new ManageWatchlistReporter_Factory(pageViewReporterProvider, trackerProvider, navIdParamUpdaterProvider, detailsEdenPageDataFactoryProvider, appConfigurationHolderProvider, navigationClickedReporterProvider);
  }

  /**
   * Usable without any Provider when the dependencies are already at hand. It adds no checks or
   * caching before calling the constructor.
   */
  public static ManageWatchlistReporter newInstance(PageViewReporter pageViewReporter,
      Tracker tracker, NavIdParamUpdater navIdParamUpdater,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory,
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      NavigationClickedReporter navigationClickedReporter) {
    return new ManageWatchlistReporter(pageViewReporter, tracker, navIdParamUpdater, detailsEdenPageDataFactory, appConfigurationHolder, navigationClickedReporter);
  }
}
