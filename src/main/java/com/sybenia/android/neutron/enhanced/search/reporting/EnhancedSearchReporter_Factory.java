/*
 * Assembles EnhancedSearchReporter objects for Dagger out of six dependencies: the
 * app-configuration holder, a nav-id parameter updater, a details page-data factory, a tracker, a
 * page-view reporter and a navigation-click reporter. The factory keeps one provider per
 * dependency and resolves none of them until get() is called. get() then pulls each value once, in
 * the constructor's parameter order, and passes them through newInstance. newInstance can also be
 * called directly when the values are already at hand.
 */
package com.sybenia.android.neutron.enhanced.search.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedSearchReporter_Factory implements Factory<EnhancedSearchReporter> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Only stores the providers and never calls them, so building the factory cannot fail because a
   * dependency is unavailable.
   */
  public EnhancedSearchReporter_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<Tracker> trackerProvider, Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public EnhancedSearchReporter get() {
    // Produces a new reporter on every call. The six providers are resolved left to right, so any
    // lazy set-up they trigger runs in that order.
    return newInstance(appConfigurationHolderProvider.get(), navIdParamUpdaterProvider.get(), detailsEdenPageDataFactoryProvider.get(), trackerProvider.get(), pageViewReporterProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, taking the providers in the same order.
   */
  public static EnhancedSearchReporter_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<Tracker> trackerProvider, Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new EnhancedSearchReporter_Factory(appConfigurationHolderProvider, navIdParamUpdaterProvider, detailsEdenPageDataFactoryProvider, trackerProvider, pageViewReporterProvider, navigationClickedReporterProvider);
  }

  /**
   * Takes ready values instead of providers and forwards them unchanged, in the same order, to the
   * EnhancedSearchReporter constructor.
   */
  public static EnhancedSearchReporter newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder, NavIdParamUpdater navIdParamUpdater,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory, Tracker tracker,
      PageViewReporter pageViewReporter, NavigationClickedReporter navigationClickedReporter) {
    return new EnhancedSearchReporter(appConfigurationHolder, navIdParamUpdater, detailsEdenPageDataFactory, tracker, pageViewReporter, navigationClickedReporter);
  }
}
