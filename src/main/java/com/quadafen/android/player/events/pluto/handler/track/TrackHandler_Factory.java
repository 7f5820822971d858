/*
 * Supplies Dagger with pluto TrackHandler objects, each holding a VideoMetadataContainer and the
 * shared TrackHandler. get() resolves both providers and hands the results to newInstance, the
 * single place that calls the constructor, so factory and direct callers build handlers the same
 * way.
 */
package com.quadafen.android.player.events.pluto.handler.track;

import com.quadafen.android.player.events.pluto.VideoMetadataContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackHandler_Factory implements Factory<TrackHandler> {
  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  /**
   * Written with its full package because this class's own product is also named TrackHandler, and
   * the short name here would mean the pluto one.
   */
  private final Provider<com.quadafen.android.player.events.shared.handler.track.TrackHandler> sharedTrackHandlerProvider;

  public TrackHandler_Factory(Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<com.quadafen.android.player.events.shared.handler.track.TrackHandler> sharedTrackHandlerProvider) {
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.sharedTrackHandlerProvider = sharedTrackHandlerProvider;
  }

  @Override
  public TrackHandler get() {
    // Providers are resolved left to right, metadata container first, and a new handler is
    // returned on every call.
    return newInstance(videoMetadataContainerProvider.get(), sharedTrackHandlerProvider.get());
  }

  public static TrackHandler_Factory create(
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<com.quadafen.android.player.events.shared.handler.track.TrackHandler> sharedTrackHandlerProvider) {
    return new TrackHandler_Factory(videoMetadataContainerProvider, sharedTrackHandlerProvider);
  }

  public static TrackHandler newInstance(VideoMetadataContainer videoMetadataContainer,
      com.quadafen.android.player.events.shared.handler.track.TrackHandler sharedTrackHandler) {
    return new TrackHandler(videoMetadataContainer, sharedTrackHandler);
  }
}
