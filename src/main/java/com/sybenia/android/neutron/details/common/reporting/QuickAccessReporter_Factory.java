/*
 * Supplies QuickAccessReporter instances through the Dagger Factory interface. create stores seven
 * providers, one of them for Android Resources. get asks each provider for a value in constructor
 * order and passes the results to newInstance, which calls the QuickAccessReporter constructor
 * directly. Nothing is resolved until get runs. Since the factory caches nothing, every get call
 * builds a new reporter from whatever the providers return at that moment.
 */
package com.sybenia.android.neutron.details.common.reporting;

import android.content.res.Resources;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory;
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickAccessReporter_Factory implements Factory<QuickAccessReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<DetailsPageNameFactory> detailsPageNameFactoryProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * Android Resources come from the graph like any other dependency. Resolving them at get time
   * means the reporter receives whichever Resources object this provider returns then.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * The EdenPageReportProvider obtained here is passed as the constructor's
   * edenPageReportTrackingManager argument.
   */
  private final Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider;

  private final Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Assigns the providers without null checks, so a null provider fails only when get first calls
   * it.
   */
  public QuickAccessReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<DetailsPageNameFactory> detailsPageNameFactoryProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<Resources> resourcesProvider,
      Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider,
      Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.detailsPageNameFactoryProvider = detailsPageNameFactoryProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.resourcesProvider = resourcesProvider;
    this.edenPageReportTrackingManagerProvider = edenPageReportTrackingManagerProvider;
    this.playerEdenPageDataFactoryProvider = playerEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * Arguments are evaluated left to right, so the tracker provider is asked first and the
   * navigation-clicked reporter provider last. An exception from any provider stops the rest and
   * no reporter is returned.
   */
  @Override
  public QuickAccessReporter get() {
    return newInstance(trackerProvider.get(), detailsPageNameFactoryProvider.get(), navIdParamUpdaterProvider.get(), resourcesProvider.get(), edenPageReportTrackingManagerProvider.get(), playerEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Static counterpart of the constructor, so the graph can build the factory through a method
   * call.
   */
  public static QuickAccessReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<DetailsPageNameFactory> detailsPageNameFactoryProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<Resources> resourcesProvider,
      Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider,
      Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new QuickAccessReporter_Factory(trackerProvider, detailsPageNameFactoryProvider, navIdParamUpdaterProvider, resourcesProvider, edenPageReportTrackingManagerProvider, playerEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Creates a QuickAccessReporter from dependencies already resolved, bypassing the providers. The
   * parameter order must follow the QuickAccessReporter constructor.
   */
  public static QuickAccessReporter newInstance(Tracker tracker,
      DetailsPageNameFactory detailsPageNameFactory, NavIdParamUpdater navIdParamUpdater,
      Resources resources, EdenPageReportProvider edenPageReportTrackingManager,
      PlayerEdenPageDataFactory playerEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new QuickAccessReporter(tracker, detailsPageNameFactory, navIdParamUpdater, resources, edenPageReportTrackingManager, playerEdenPageDataFactory, navigationClickedReporter);
  }
}
