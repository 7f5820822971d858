/*
 * Constructs an AdFetchedHandler from the same two dependencies as the cue-point factory: the API
 * wrapper and the video metadata container. The get method resolves both providers, wrapper first,
 * then passes them to newInstance, which calls the constructor; create stores providers without
 * resolving them.
 */
package com.quadafen.android.player.events.core.handler.advertisement;

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.core.VideoMetadataContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdFetchedHandler_Factory implements Factory<AdFetchedHandler> {
  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  public AdFetchedHandler_Factory(Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider) {
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
  }

  @Override
  public AdFetchedHandler get() {
    // If the wrapper provider throws, the container provider is never asked and no handler is
    // built.
    return newInstance(uvpApiWrapperProvider.get(), videoMetadataContainerProvider.get());
  }

  public static AdFetchedHandler_Factory create(Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider) {
    return new AdFetchedHandler_Factory(uvpApiWrapperProvider, videoMetadataContainerProvider);
  }

  /**
   * Needs no provider at all, taking already-built objects directly.
   */
  public static AdFetchedHandler newInstance(UVPAPIWrapper uvpApiWrapper,
      VideoMetadataContainer videoMetadataContainer) {
    return new AdFetchedHandler(uvpApiWrapper, videoMetadataContainer);
  }
}
