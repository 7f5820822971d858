/*
 * Builds ComscoreInitializerImpl objects for Dagger from five providers captured at construction.
 * Each get() pulls one value from every provider at that moment and passes the values to
 * newInstance, which calls the constructor directly. The static create() and newInstance() let
 * callers build the factory or the object without holding a factory instance.
 */
package com.sybenia.android.neutron.comscore.internal;

import com.sybenia.android.neutron.comscore.internal.player.ComscorePlayerTracker;
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComscoreInitializerImpl_Factory implements Factory<ComscoreInitializerImpl> {
  private final Provider<ComscoreFlavorConfig> flavorConfigProvider;

  private final Provider<ComscoreWrapper> comscoreWrapperProvider;

  /**
   * Provides the ReferenceHolder wrapper rather than an AppConfiguration, so newInstance receives
   * the holder object itself.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ComscorePlayerTracker> comscorePlayerTrackerProvider;

  public ComscoreInitializerImpl_Factory(Provider<ComscoreFlavorConfig> flavorConfigProvider,
      Provider<ComscoreWrapper> comscoreWrapperProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<Tracker> trackerProvider,
      Provider<ComscorePlayerTracker> comscorePlayerTrackerProvider) {
    this.flavorConfigProvider = flavorConfigProvider;
    this.comscoreWrapperProvider = comscoreWrapperProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.trackerProvider = trackerProvider;
    this.comscorePlayerTrackerProvider = comscorePlayerTrackerProvider;
  }

  @Override
  public ComscoreInitializerImpl get() {
    // Providers are read in constructor order on every call, so each get() builds a new
    // initializer. Whether its dependencies are shared between initializers depends on how their
    // providers are bound.
    return newInstance(flavorConfigProvider.get(), comscoreWrapperProvider.get(), appConfigurationProvider.get(), trackerProvider.get(), comscorePlayerTrackerProvider.get());
  }

  public static ComscoreInitializerImpl_Factory create(
      Provider<ComscoreFlavorConfig> flavorConfigProvider,
      Provider<ComscoreWrapper> comscoreWrapperProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<Tracker> trackerProvider,
      Provider<ComscorePlayerTracker> comscorePlayerTrackerProvider) {
    return new ComscoreInitializerImpl_Factory(flavorConfigProvider, comscoreWrapperProvider, appConfigurationProvider, trackerProvider, comscorePlayerTrackerProvider);
  }

  /**
   * Argument order here must match the ComscoreInitializerImpl constructor, because the values are
   * passed through by position with no null checks.
   */
  public static ComscoreInitializerImpl newInstance(ComscoreFlavorConfig flavorConfig,
      ComscoreWrapper comscoreWrapper, ReferenceHolder<AppConfiguration> appConfigurationHolder,
      Tracker tracker, ComscorePlayerTracker comscorePlayerTracker) {
    return new ComscoreInitializerImpl(flavorConfig, comscoreWrapper, appConfigurationHolder, tracker, comscorePlayerTracker);
  }
}
