/*
 * Dagger factory for LifecycleHandler, built from video metadata, a TimeHandler and the player API
 * wrapper. The providers are kept from construction. Each get() queries them in that order and
 * passes the results to newInstance.
 */
package com.quadafen.android.player.events.pluto.handler.lifecycle;

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.pluto.VideoMetadataContainer;
import com.quadafen.android.player.events.pluto.handler.time.TimeHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleHandler_Factory implements Factory<LifecycleHandler> {
  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  /**
   * Among the handler factories here, only the lifecycle handler receives UVPAPIWrapper, the same
   * type that PlayerHandlerManager gets through its own provider.
   */
  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  public LifecycleHandler_Factory(Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider, Provider<UVPAPIWrapper> uvpApiWrapperProvider) {
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
  }

  @Override
  public LifecycleHandler get() {
    // Providers are called left to right. If the time provider throws, the metadata value has
    // already been fetched, the wrapper provider is skipped, and no handler is built.
    return newInstance(
        videoMetadataContainerProvider.get(),
        timeHandlerProvider.get(),
        uvpApiWrapperProvider.get());
  }

  public static LifecycleHandler_Factory create(
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<UVPAPIWrapper> uvpApiWrapperProvider) {
    return new LifecycleHandler_Factory(
        videoMetadataContainerProvider, timeHandlerProvider, uvpApiWrapperProvider);
  }

  /**
   * Builds the handler directly from ready objects without any providers; get() delegates here
   * after resolving them.
   */
  public static LifecycleHandler newInstance(VideoMetadataContainer videoMetadataContainer,
      TimeHandler timeHandler, UVPAPIWrapper uvpApiWrapper) {
    return new LifecycleHandler(videoMetadataContainer, timeHandler, uvpApiWrapper);
  }
}
