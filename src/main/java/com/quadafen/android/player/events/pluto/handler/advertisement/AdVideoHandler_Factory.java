/*
 * Dagger factory that builds an AdVideoHandler from a VideoMetadataContainer and a TimeHandler. It
 * asks both providers for a value on every get() call and hands the results to newInstance.
 */
package com.quadafen.android.player.events.pluto.handler.advertisement;

import com.quadafen.android.player.events.pluto.VideoMetadataContainer;
import com.quadafen.android.player.events.pluto.handler.time.TimeHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdVideoHandler_Factory implements Factory<AdVideoHandler> {
  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  public AdVideoHandler_Factory(Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
  }

  @Override
  public AdVideoHandler get() {
    // The metadata provider is called before the time provider; if it throws, the time provider is
    // never consulted and no handler is built.
    return newInstance(videoMetadataContainerProvider.get(), timeHandlerProvider.get());
  }

  public static AdVideoHandler_Factory create(
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    return new AdVideoHandler_Factory(videoMetadataContainerProvider, timeHandlerProvider);
  }

  /**
   * Direct construction path that needs no providers; get() itself routes through it.
   */
  public static AdVideoHandler newInstance(VideoMetadataContainer videoMetadataContainer,
      TimeHandler timeHandler) {
    return new AdVideoHandler(videoMetadataContainer, timeHandler);
  }
}
