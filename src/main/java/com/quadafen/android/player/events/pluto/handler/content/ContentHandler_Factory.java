/*
 * Dagger factory for ContentHandler, which needs video metadata, a TimeHandler and a
 * VideoQualityHandler. The three providers are stored at construction. Each get() queries them in
 * that order and passes the results to newInstance, which calls the ContentHandler constructor.
 */
package com.quadafen.android.player.events.pluto.handler.content;

import com.quadafen.android.player.events.pluto.VideoMetadataContainer;
import com.quadafen.android.player.events.pluto.handler.time.TimeHandler;
import com.quadafen.android.player.events.shared.handler.videoquality.VideoQualityHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentHandler_Factory implements Factory<ContentHandler> {
  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  /**
   * VideoQualityHandler comes from the shared handler package. PlayerHandlerManager_Factory also
   * receives this type through a separate provider.
   */
  private final Provider<VideoQualityHandler> videoQualityHandlerProvider;

  public ContentHandler_Factory(
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<VideoQualityHandler> videoQualityHandlerProvider) {
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
    this.videoQualityHandlerProvider = videoQualityHandlerProvider;
  }

  @Override
  public ContentHandler get() {
    // Arguments are evaluated left to right, so a failure in the metadata provider stops the other
    // two from being called.
    return newInstance(
        videoMetadataContainerProvider.get(),
        timeHandlerProvider.get(),
        videoQualityHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call yields a separate factory over the given
   * providers.
   */
  public static ContentHandler_Factory create(
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<VideoQualityHandler> videoQualityHandlerProvider) {
    return new ContentHandler_Factory(
        videoMetadataContainerProvider, timeHandlerProvider, videoQualityHandlerProvider);
  }

  public static ContentHandler newInstance(VideoMetadataContainer videoMetadataContainer,
      TimeHandler timeHandler, VideoQualityHandler videoQualityHandler) {
    return new ContentHandler(videoMetadataContainer, timeHandler, videoQualityHandler);
  }
}
