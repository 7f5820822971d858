/*
 * Builds LegalDocumentReporter objects from six collaborators: page-view and navigation-click
 * reporters, a nav-id parameter updater, a tracker, a LegalPageEdenPageDataFactory and the local
 * app config. The provider references are stored once, at construction. Each get() resolves them
 * all and passes the results to newInstance, which calls the constructor in the same order.
 */
package com.sybenia.android.neutron.legal.reporting;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalDocumentReporter_Factory implements Factory<LegalDocumentReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<LegalPageEdenPageDataFactory> edenPageDataFactoryProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public LegalDocumentReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider, Provider<Tracker> trackerProvider,
      Provider<LegalPageEdenPageDataFactory> edenPageDataFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.trackerProvider = trackerProvider;
    this.edenPageDataFactoryProvider = edenPageDataFactoryProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public LegalDocumentReporter get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: page view,
    // nav id, tracker, page data factory, local config, navigation click. An exception from any
    // one of them stops the rest, and no reporter is built.
    return newInstance(pageViewReporterProvider.get(), navIdParamUpdaterProvider.get(), trackerProvider.get(), edenPageDataFactoryProvider.get(), appLocalConfigProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Only wraps the six providers and resolves none of them. A binding that fails therefore shows
   * up when get() is called, not here.
   */
  public static LegalDocumentReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider, Provider<Tracker> trackerProvider,
      Provider<LegalPageEdenPageDataFactory> edenPageDataFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new LegalDocumentReporter_Factory(pageViewReporterProvider, navIdParamUpdaterProvider, trackerProvider, edenPageDataFactoryProvider, appLocalConfigProvider, navigationClickedReporterProvider);
  }

  /**
   * Parameter order mirrors the LegalDocumentReporter constructor exactly. Adding or reordering a
   * dependency means changing the fields, constructor, get(), create() and this method together.
   */
  public static LegalDocumentReporter newInstance(PageViewReporter pageViewReporter,
      NavIdParamUpdater navIdParamUpdater, Tracker tracker,
      LegalPageEdenPageDataFactory edenPageDataFactory, AppLocalConfig appLocalConfig,
      NavigationClickedReporter navigationClickedReporter) {
    return new LegalDocumentReporter(pageViewReporter, navIdParamUpdater, tracker, edenPageDataFactory, appLocalConfig, navigationClickedReporter);
  }
}
