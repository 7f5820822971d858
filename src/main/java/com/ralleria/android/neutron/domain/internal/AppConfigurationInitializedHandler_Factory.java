/*
 * Builds AppConfigurationInitializedHandler objects for Dagger from four injected providers:
 * trackers list, configuration-initialized publisher, current-user-profile publisher and a
 * Tracker. get() resolves three of them at once. The profile publisher is passed as a dagger.Lazy,
 * so it is only resolved when the handler first asks for it. create() only stores the providers,
 * and newInstance() is the plain constructor call used by get().
 */
package com.ralleria.android.neutron.domain.internal;

import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher;
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTrackers;
import com.quadafen.playplex.domain.configuration.AppConfigurationInitializedPublisher;
import com.quadafen.playplex.reporting.Tracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigurationInitializedHandler_Factory implements Factory<AppConfigurationInitializedHandler> {
  private final Provider<NeutronTrackers> trackersListProvider;

  private final Provider<AppConfigurationInitializedPublisher> appConfigurationUpdatesPublisherProvider;

  /**
   * Not resolved in get(); instead it backs the Lazy built there, which defers creating the
   * profile publisher until the handler needs it.
   */
  private final Provider<CurrentUserProfileSharedStatePublisher> userProfileSharedStatePublisherProvider;

  private final Provider<Tracker> trackerProvider;

  public AppConfigurationInitializedHandler_Factory(
      Provider<NeutronTrackers> trackersListProvider,
      Provider<AppConfigurationInitializedPublisher> appConfigurationUpdatesPublisherProvider,
      Provider<CurrentUserProfileSharedStatePublisher> userProfileSharedStatePublisherProvider,
      Provider<Tracker> trackerProvider) {
    this.trackersListProvider = trackersListProvider;
    this.appConfigurationUpdatesPublisherProvider = appConfigurationUpdatesPublisherProvider;
    this.userProfileSharedStatePublisherProvider = userProfileSharedStatePublisherProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AppConfigurationInitializedHandler get() {
    // DoubleCheck.lazy calls the provider on the first Lazy.get() and returns that cached object
    // on later calls. A new Lazy is made for each handler, so each handler's cache is separate.
    return newInstance(trackersListProvider.get(), appConfigurationUpdatesPublisherProvider.get(), DoubleCheck.lazy(userProfileSharedStatePublisherProvider), trackerProvider.get());
  }

  public static AppConfigurationInitializedHandler_Factory create(
      Provider<NeutronTrackers> trackersListProvider,
      Provider<AppConfigurationInitializedPublisher> appConfigurationUpdatesPublisherProvider,
      Provider<CurrentUserProfileSharedStatePublisher> userProfileSharedStatePublisherProvider,
      Provider<Tracker> trackerProvider) {
    return new AppConfigurationInitializedHandler_Factory(trackersListProvider, appConfigurationUpdatesPublisherProvider, userProfileSharedStatePublisherProvider, trackerProvider);
  }

  /**
   * The publisher arrives as a Lazy rather than a resolved value. Making it eager would also mean
   * changing the argument built in get().
   */
  public static AppConfigurationInitializedHandler newInstance(NeutronTrackers trackersList,
      AppConfigurationInitializedPublisher appConfigurationUpdatesPublisher,
      Lazy<CurrentUserProfileSharedStatePublisher> userProfileSharedStatePublisher,
      Tracker tracker) {
    return new AppConfigurationInitializedHandler(trackersList, appConfigurationUpdatesPublisher, userProfileSharedStatePublisher, tracker);
  }
}
