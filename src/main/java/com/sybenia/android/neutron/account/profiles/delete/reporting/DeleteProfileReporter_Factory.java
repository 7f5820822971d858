/*
 * Builds DeleteProfileReporter objects from a page-view reporter, a tracker, a nav-id parameter
 * updater and a navigation-click reporter, in that order. Each dependency arrives as a Provider
 * stored at construction. get() resolves all four and forwards them to newInstance, which invokes
 * the reporter's constructor. The page-view reporter comes before the tracker here, the reverse of
 * the create and edit reporter factories, so call sites copied from those must be checked against
 * this signature.
 */
package com.sybenia.android.neutron.account.profiles.delete.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProfileReporter_Factory implements Factory<DeleteProfileReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public DeleteProfileReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public DeleteProfileReporter get() {
    // Resolves every provider on each call; no result is kept between calls.
    return newInstance(pageViewReporterProvider.get(), trackerProvider.get(), navIdParamUpdaterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static DeleteProfileReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider, Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // Equivalent to the public constructor, offered as a static entry point.
    return new DeleteProfileReporter_Factory(pageViewReporterProvider, trackerProvider, navIdParamUpdaterProvider, navigationClickedReporterProvider);
  }

  public static DeleteProfileReporter newInstance(PageViewReporter pageViewReporter, Tracker tracker,
      NavIdParamUpdater navIdParamUpdater, NavigationClickedReporter navigationClickedReporter) {
    // The arguments pass through unchanged, in the same order, to the DeleteProfileReporter
    // constructor.
    return new DeleteProfileReporter(pageViewReporter, tracker, navIdParamUpdater, navigationClickedReporter);
  }
}
