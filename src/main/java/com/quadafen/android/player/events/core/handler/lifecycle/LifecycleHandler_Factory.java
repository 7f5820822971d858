/*
 * Supplies LifecycleHandler instances in the core events package. Three providers stored by the
 * constructor are resolved in get() and passed to newInstance, which calls the LifecycleHandler
 * constructor. create and newInstance are static shortcuts: the first wraps providers, the second
 * takes resolved values.
 */
package com.quadafen.android.player.events.core.handler.lifecycle;

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.core.VideoMetadataContainer;
import com.quadafen.android.player.events.core.handler.time.TimeHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleHandler_Factory implements Factory<LifecycleHandler> {
  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  public LifecycleHandler_Factory(Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
  }

  @Override
  public LifecycleHandler get() {
    // Each call resolves all three providers anew and builds a new LifecycleHandler. Whether the
    // wrapper, container or time handler instance is shared across calls depends on those
    // providers.
    return newInstance(uvpApiWrapperProvider.get(), videoMetadataContainerProvider.get(),
        timeHandlerProvider.get());
  }

  public static LifecycleHandler_Factory create(
      Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    return new LifecycleHandler_Factory(uvpApiWrapperProvider, videoMetadataContainerProvider, timeHandlerProvider);
  }

  /**
   * The argument order (UVPAPIWrapper, VideoMetadataContainer, TimeHandler) must track the
   * LifecycleHandler constructor.
   */
  public static LifecycleHandler newInstance(UVPAPIWrapper uvpApiWrapper,
      VideoMetadataContainer videoMetadataContainer, TimeHandler timeHandler) {
    return new LifecycleHandler(uvpApiWrapper, videoMetadataContainer, timeHandler);
  }
}
