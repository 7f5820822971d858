/*
 * Supplies DetailsReporter instances through the Dagger Factory interface. create wraps five
 * providers in a factory, and each get call resolves them and passes the values to newInstance,
 * which calls the DetailsReporter constructor. No provider is consulted until get runs, and the
 * factory keeps no instance, so every get yields a new reporter.
 */
package com.sybenia.android.neutron.details.common.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.details.DetailsPageMapper;
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsReporter_Factory implements Factory<DetailsReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<DetailsPageMapper> pageMapperProvider;

  /**
   * The EdenPageReportProvider obtained here becomes the constructor's
   * edenPageReportTrackingManager argument.
   */
  private final Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Keeps the providers unchecked, so a null provider fails only when get dereferences it.
   */
  public DetailsReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<DetailsPageMapper> pageMapperProvider,
      Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.edenPageReportTrackingManagerProvider = edenPageReportTrackingManagerProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * The five get calls run left to right in constructor order. If one throws, the later providers
   * are not called and no reporter is returned.
   */
  @Override
  public DetailsReporter get() {
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), pageMapperProvider.get(), edenPageReportTrackingManagerProvider.get(), navigationClickedReporterProvider.get());
  }

  public static DetailsReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<DetailsPageMapper> pageMapperProvider,
      Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new DetailsReporter_Factory(trackerProvider, navIdParamUpdaterProvider, pageMapperProvider, edenPageReportTrackingManagerProvider, navigationClickedReporterProvider);
  }

  /**
   * Constructs a DetailsReporter from values already in hand, without going through any provider.
   * Its argument order must track the DetailsReporter constructor.
   */
  public static DetailsReporter newInstance(Tracker tracker, NavIdParamUpdater navIdParamUpdater,
      DetailsPageMapper pageMapper, EdenPageReportProvider edenPageReportTrackingManager,
      NavigationClickedReporter navigationClickedReporter) {
    return new DetailsReporter(tracker, navIdParamUpdater, pageMapper, edenPageReportTrackingManager, navigationClickedReporter);
  }
}
