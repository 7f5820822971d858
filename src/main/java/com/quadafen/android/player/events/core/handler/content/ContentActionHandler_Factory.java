/*
 * Supplies ContentActionHandler instances from four providers stored at construction. get()
 * resolves each provider and passes the results, in constructor order, to newInstance, which is
 * the only place in this file that calls the handler's constructor. The static create is an
 * alternative to the constructor that wraps the same four providers.
 */
package com.quadafen.android.player.events.core.handler.content;

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.core.VideoMetadataContainer;
import com.quadafen.android.player.events.core.handler.time.TimeHandler;
import com.quadafen.android.player.events.shared.handler.action.PlaybackActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can be passed wherever a
 * Provider<ContentActionHandler> is expected, for example into another factory's constructor.
 */
public final class ContentActionHandler_Factory implements Factory<ContentActionHandler> {
  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  private final Provider<PlaybackActionHandler> playbackActionHandlerProvider;

  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  public ContentActionHandler_Factory(
      Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<PlaybackActionHandler> playbackActionHandlerProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
    this.playbackActionHandlerProvider = playbackActionHandlerProvider;
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
  }

  @Override
  public ContentActionHandler get() {
    // Providers are resolved left to right: UVPAPIWrapper, PlaybackActionHandler,
    // VideoMetadataContainer, then TimeHandler. An exception from any of them propagates out of
    // get(), and no handler is built.
    return newInstance(uvpApiWrapperProvider.get(), playbackActionHandlerProvider.get(),
        videoMetadataContainerProvider.get(), timeHandlerProvider.get());
  }

  public static ContentActionHandler_Factory create(
      Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<PlaybackActionHandler> playbackActionHandlerProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    return new ContentActionHandler_Factory(uvpApiWrapperProvider, playbackActionHandlerProvider, videoMetadataContainerProvider, timeHandlerProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build a handler without a factory
   * instance or any providers.
   */
  public static ContentActionHandler newInstance(UVPAPIWrapper uvpApiWrapper,
      PlaybackActionHandler playbackActionHandler, VideoMetadataContainer videoMetadataContainer,
      TimeHandler timeHandler) {
    return new ContentActionHandler(uvpApiWrapper, playbackActionHandler, videoMetadataContainer, timeHandler);
  }
}
