/*
 * Supplies the track-package TrackHandler, which takes the video metadata container and a second
 * class, from the shared package, also named TrackHandler. The shared type is always written fully
 * qualified, so the bare name TrackHandler in this file means only the class being built. get()
 * resolves both providers and passes their values to newInstance.
 */
package com.quadafen.android.player.events.core.handler.track;

import com.quadafen.android.player.events.core.VideoMetadataContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackHandler_Factory implements Factory<TrackHandler> {
  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  /**
   * Holds the shared-package TrackHandler, which is the dependency, not the product.
   */
  private final Provider<com.quadafen.android.player.events.shared.handler.track.TrackHandler> trackHandlerProvider;

  public TrackHandler_Factory(Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<com.quadafen.android.player.events.shared.handler.track.TrackHandler> trackHandlerProvider) {
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.trackHandlerProvider = trackHandlerProvider;
  }

  @Override
  public TrackHandler get() {
    return newInstance(videoMetadataContainerProvider.get(), trackHandlerProvider.get());
  }

  public static TrackHandler_Factory create(
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<com.quadafen.android.player.events.shared.handler.track.TrackHandler> trackHandlerProvider) {
    return new TrackHandler_Factory(videoMetadataContainerProvider, trackHandlerProvider);
  }

  public static TrackHandler newInstance(VideoMetadataContainer videoMetadataContainer,
      com.quadafen.android.player.events.shared.handler.track.TrackHandler trackHandler) {
    return new TrackHandler(videoMetadataContainer, trackHandler);
  }
}
