/*
 * Builds AppHeartbeatTracker objects from two providers: the holder of the app configuration and
 * the Tracker. get() resolves both and passes them to newInstance, which calls the constructor, so
 * each get() yields a new tracker object.
 */
package com.ralleria.android.neutron.core.reporting.heartbeat;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppHeartbeatTracker_Factory implements Factory<AppHeartbeatTracker> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<Tracker> trackerProvider;

  public AppHeartbeatTracker_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<Tracker> trackerProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AppHeartbeatTracker get() {
    // Both dependencies are resolved on every call in the listed order, holder before tracker, and
    // nothing here caches the result.
    return newInstance(appConfigurationHolderProvider.get(), trackerProvider.get());
  }

  public static AppHeartbeatTracker_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<Tracker> trackerProvider) {
    return new AppHeartbeatTracker_Factory(appConfigurationHolderProvider, trackerProvider);
  }

  /**
   * Lets code that already holds both values build the tracker without going through providers.
   */
  public static AppHeartbeatTracker newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder, Tracker tracker) {
    return new AppHeartbeatTracker(appConfigurationHolder, tracker);
  }
}
