/*
 * Dagger Factory that builds a TrackPlayerPlaybackPosition from a SessionSaver and a
 * PlayerPlaybackPositionSaverConfig, each taken from its own Provider; create stores the two
 * providers, and newInstance passes ready values straight to the constructor.
 */
package com.quadafen.android.player.playback.position.saver;

import com.quadafen.android.player.playback.position.saver.config.PlayerPlaybackPositionSaverConfig;
import com.quadafen.playplex.domain.usecases.session.SessionSaver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackPlayerPlaybackPosition_Factory implements Factory<TrackPlayerPlaybackPosition> {
  private final Provider<SessionSaver> sessionSaverProvider;

  private final Provider<PlayerPlaybackPositionSaverConfig> configProvider;

  public TrackPlayerPlaybackPosition_Factory(Provider<SessionSaver> sessionSaverProvider,
      Provider<PlayerPlaybackPositionSaverConfig> configProvider) {
    this.sessionSaverProvider = sessionSaverProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TrackPlayerPlaybackPosition get() {
    // Both providers are queried on each get, the saver first, and a new
    // TrackPlayerPlaybackPosition is returned every time, so sharing one instance depends on the
    // scope of whatever binding uses this factory.
    return newInstance(sessionSaverProvider.get(), configProvider.get());
  }

  public static TrackPlayerPlaybackPosition_Factory create(
      Provider<SessionSaver> sessionSaverProvider,
      Provider<PlayerPlaybackPositionSaverConfig> configProvider) {
    return new TrackPlayerPlaybackPosition_Factory(sessionSaverProvider, configProvider);
  }

  public static TrackPlayerPlaybackPosition newInstance(SessionSaver sessionSaver,
      PlayerPlaybackPositionSaverConfig config) {
    return new TrackPlayerPlaybackPosition(sessionSaver, config);
  }
}
