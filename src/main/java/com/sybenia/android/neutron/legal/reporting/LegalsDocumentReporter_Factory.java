/*
 * Builds LegalsDocumentReporter objects from a tracker, a nav-id parameter updater, the local app
 * config and a navigation-click reporter. Unlike LegalDocumentReporter_Factory, it takes no
 * page-view reporter and no page-data factory. Each get() resolves the four providers and forwards
 * them through newInstance to the constructor, giving a new reporter per call.
 */
package com.sybenia.android.neutron.legal.reporting;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalsDocumentReporter_Factory implements Factory<LegalsDocumentReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public LegalsDocumentReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public LegalsDocumentReporter get() {
    // Providers are queried in parameter order, tracker first and navigation-click reporter last.
    // An exception from any of them aborts construction.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), appLocalConfigProvider.get(), navigationClickedReporterProvider.get());
  }

  public static LegalsDocumentReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new LegalsDocumentReporter_Factory(trackerProvider, navIdParamUpdaterProvider, appLocalConfigProvider, navigationClickedReporterProvider);
  }

  /**
   * Usable without the providers when the four collaborators are already at hand. Argument order
   * must match the LegalsDocumentReporter constructor.
   */
  public static LegalsDocumentReporter newInstance(Tracker tracker,
      NavIdParamUpdater navIdParamUpdater, AppLocalConfig appLocalConfig,
      NavigationClickedReporter navigationClickedReporter) {
    return new LegalsDocumentReporter(tracker, navIdParamUpdater, appLocalConfig, navigationClickedReporter);
  }
}
