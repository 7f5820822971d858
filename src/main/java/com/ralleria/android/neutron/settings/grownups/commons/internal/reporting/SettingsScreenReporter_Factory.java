/*
 * Supplies SettingsScreenReporter objects for dependency injection. Five providers are stored at
 * construction: tracker, navigation-id updater, page-info value tracking manager, page-view
 * reporter and navigation-click reporter. get() resolves all five and passes them to newInstance,
 * which builds a new reporter on each call. create() is the static way to obtain this factory, and
 * newInstance() serves callers that already hold the five values.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the five final provider fields, so one instance can serve any number of get()
 * calls.
 */
public final class SettingsScreenReporter_Factory implements Factory<SettingsScreenReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public SettingsScreenReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // Assignment only; none of the providers is queried until get() is called.
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SettingsScreenReporter get() {
    // Each call asks every provider again and constructs a fresh SettingsScreenReporter, so two
    // get() results are never the same object, even when the providers return shared dependencies.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), reportValueTrackingManagerProvider.get(), pageViewReporterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static SettingsScreenReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SettingsScreenReporter_Factory(trackerProvider, navIdParamUpdaterProvider, reportValueTrackingManagerProvider, pageViewReporterProvider, navigationClickedReporterProvider);
  }

  public static SettingsScreenReporter newInstance(Tracker tracker,
      NavIdParamUpdater navIdParamUpdater,
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager,
      PageViewReporter pageViewReporter,
      NavigationClickedReporter navigationClickedReporter) {
    // Values go to the constructor in the order they are declared here, with no null checks.
    return new SettingsScreenReporter(tracker, navIdParamUpdater, reportValueTrackingManager, pageViewReporter, navigationClickedReporter);
  }
}
