/*
 * Creates TrackHandlerImpl objects from five dependencies: dispatchers, the AVIA player track,
 * track storage, track accessibility and device language. Each dependency is held as a Provider
 * rather than as an instance, so nothing is resolved until get() runs. get() resolves all five and
 * passes them to newInstance, the one place that calls the constructor, while create() and the
 * public constructor only store providers.
 */
package com.quadafen.android.player.events.shared.handler.track;

import com.quadafen.android.player.avia.wrapper.track.AviaPlayerTrack;
import com.quadafen.android.player.events.shared.configuration.PlayerDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackHandlerImpl_Factory implements Factory<TrackHandlerImpl> {
  private final Provider<PlayerDispatchers> dispatchersProvider;

  private final Provider<AviaPlayerTrack> playerTrackProvider;

  private final Provider<TrackStorage> trackStorageProvider;

  private final Provider<TrackAccessibility> trackAccessibilityProvider;

  private final Provider<DeviceLanguage> deviceLanguageProvider;

  /**
   * Stores the providers only; none is called here, so building the factory does nothing beyond
   * the assignments.
   */
  public TrackHandlerImpl_Factory(Provider<PlayerDispatchers> dispatchersProvider,
      Provider<AviaPlayerTrack> playerTrackProvider, Provider<TrackStorage> trackStorageProvider,
      Provider<TrackAccessibility> trackAccessibilityProvider,
      Provider<DeviceLanguage> deviceLanguageProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.playerTrackProvider = playerTrackProvider;
    this.trackStorageProvider = trackStorageProvider;
    this.trackAccessibilityProvider = trackAccessibilityProvider;
    this.deviceLanguageProvider = deviceLanguageProvider;
  }

  @Override
  public TrackHandlerImpl get() {
    // Providers are asked in field order, dispatchers first and device language last. A fresh
    // TrackHandlerImpl is built on every call, so any sharing comes from how the binding is
    // scoped.
    return newInstance(dispatchersProvider.get(), playerTrackProvider.get(), trackStorageProvider.get(), trackAccessibilityProvider.get(), deviceLanguageProvider.get());
  }

  public static TrackHandlerImpl_Factory create(Provider<PlayerDispatchers> dispatchersProvider,
      Provider<AviaPlayerTrack> playerTrackProvider, Provider<TrackStorage> trackStorageProvider,
      Provider<TrackAccessibility> trackAccessibilityProvider,
      Provider<DeviceLanguage> deviceLanguageProvider) {
    return new TrackHandlerImpl_Factory(dispatchersProvider, playerTrackProvider, trackStorageProvider, trackAccessibilityProvider, deviceLanguageProvider);
  }

  public static TrackHandlerImpl newInstance(PlayerDispatchers dispatchers,
      AviaPlayerTrack playerTrack, TrackStorage trackStorage,
      TrackAccessibility trackAccessibility, DeviceLanguage deviceLanguage) {
    return new TrackHandlerImpl(dispatchers, playerTrack, trackStorage, trackAccessibility, deviceLanguage);
  }
}
