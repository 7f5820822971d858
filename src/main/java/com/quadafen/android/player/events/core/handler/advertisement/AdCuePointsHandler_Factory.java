/*
 * Constructs an AdCuePointsHandler from the API wrapper and the video metadata container. The get
 * method asks both providers once, wrapper first, and hands the values to newInstance, which calls
 * the constructor; create wraps two providers in a new factory without calling either.
 */
package com.quadafen.android.player.events.core.handler.advertisement;

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.core.VideoMetadataContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdCuePointsHandler_Factory implements Factory<AdCuePointsHandler> {
  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  public AdCuePointsHandler_Factory(Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider) {
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
  }

  @Override
  public AdCuePointsHandler get() {
    // Each call yields a new handler, though the wrapper and container it receives may be shared
    // if their providers return the same objects.
    return newInstance(uvpApiWrapperProvider.get(), videoMetadataContainerProvider.get());
  }

  public static AdCuePointsHandler_Factory create(Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider) {
    return new AdCuePointsHandler_Factory(uvpApiWrapperProvider, videoMetadataContainerProvider);
  }

  public static AdCuePointsHandler newInstance(UVPAPIWrapper uvpApiWrapper,
      VideoMetadataContainer videoMetadataContainer) {
    return new AdCuePointsHandler(uvpApiWrapper, videoMetadataContainer);
  }
}
