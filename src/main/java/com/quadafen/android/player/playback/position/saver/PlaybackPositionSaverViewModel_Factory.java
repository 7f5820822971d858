/*
 * Dagger Factory that builds a PlaybackPositionSaverViewModel from a provided
 * TrackPlayerPlaybackPosition; create wraps the provider, and newInstance calls the constructor
 * directly with a ready value.
 */
package com.quadafen.android.player.playback.position.saver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaybackPositionSaverViewModel_Factory implements Factory<PlaybackPositionSaverViewModel> {
  private final Provider<TrackPlayerPlaybackPosition> trackPlayerPlaybackPositionProvider;

  public PlaybackPositionSaverViewModel_Factory(
      Provider<TrackPlayerPlaybackPosition> trackPlayerPlaybackPositionProvider) {
    this.trackPlayerPlaybackPositionProvider = trackPlayerPlaybackPositionProvider;
  }

  @Override
  public PlaybackPositionSaverViewModel get() {
    // Queries the provider on every call and returns a new view model each time; whether the
    // dependency is shared depends on how that provider is scoped.
    return newInstance(trackPlayerPlaybackPositionProvider.get());
  }

  public static PlaybackPositionSaverViewModel_Factory create(
      Provider<TrackPlayerPlaybackPosition> trackPlayerPlaybackPositionProvider) {
    return new PlaybackPositionSaverViewModel_Factory(trackPlayerPlaybackPositionProvider);
  }

  public static PlaybackPositionSaverViewModel newInstance(
      TrackPlayerPlaybackPosition trackPlayerPlaybackPosition) {
    return new PlaybackPositionSaverViewModel(trackPlayerPlaybackPosition);
  }
}
