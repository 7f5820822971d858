/*
 * Builds CreateProfileReporter objects from four dependencies: a tracker, a page-view reporter, a
 * nav-id parameter updater and a navigation-click reporter. The constructor stores one Provider
 * for each. get() pulls a value from every provider and passes them to newInstance, which calls
 * the reporter's constructor directly. Nothing is cached here, so whether each get() sees shared
 * or new dependencies depends on the providers passed in.
 */
package com.sybenia.android.neutron.account.profiles.create.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProfileReporter_Factory implements Factory<CreateProfileReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PageViewReporter> pageVieReporterProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public CreateProfileReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageVieReporterProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageVieReporterProvider = pageVieReporterProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public CreateProfileReporter get() {
    // Each call asks all four providers again; the argument order must match newInstance, which in
    // turn mirrors the reporter's constructor.
    return newInstance(trackerProvider.get(), pageVieReporterProvider.get(), navIdParamUpdaterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static CreateProfileReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageVieReporterProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // Static counterpart to the constructor; it performs no null checks on the providers.
    return new CreateProfileReporter_Factory(trackerProvider, pageVieReporterProvider, navIdParamUpdaterProvider, navigationClickedReporterProvider);
  }

  public static CreateProfileReporter newInstance(Tracker tracker,
      PageViewReporter pageVieReporter, NavIdParamUpdater navIdParamUpdater,
      NavigationClickedReporter navigationClickedReporter) {
    // Lets callers that already hold the four dependencies skip the providers entirely.
    return new CreateProfileReporter(tracker, pageVieReporter, navIdParamUpdater, navigationClickedReporter);
  }
}
