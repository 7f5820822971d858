/*
 * Builds EditProfileReporter objects from four dependencies supplied as Providers: a tracker, a
 * page-view reporter, a nav-id parameter updater and a navigation-click reporter. The providers
 * are fixed at construction and read only inside get(), which forwards their values to
 * newInstance. newInstance calls the reporter's constructor with the same argument order, which
 * matches the create-profile reporter factory.
 */
package com.sybenia.android.neutron.account.profiles.edit.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileReporter_Factory implements Factory<EditProfileReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public EditProfileReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public EditProfileReporter get() {
    // All four providers are consulted on every call, so whether the returned objects are shared
    // is decided by the providers, not by this factory.
    return newInstance(trackerProvider.get(), pageViewReporterProvider.get(), navIdParamUpdaterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static EditProfileReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // Static alternative to the constructor, with identical parameters in the same order.
    return new EditProfileReporter_Factory(trackerProvider, pageViewReporterProvider, navIdParamUpdaterProvider, navigationClickedReporterProvider);
  }

  public static EditProfileReporter newInstance(Tracker tracker, PageViewReporter pageViewReporter,
      NavIdParamUpdater navIdParamUpdater, NavigationClickedReporter navigationClickedReporter) {
    // Direct path for callers that already hold the dependencies and need no providers.
    return new EditProfileReporter(tracker, pageViewReporter, navIdParamUpdater, navigationClickedReporter);
  }
}
