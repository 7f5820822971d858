/*
 * Constructs an AdVideoHandler from four dependencies: the API wrapper, the video metadata
 * container, the Mica data container and the time handler. These are the same inputs as the ad
 * action factory minus the playback action handler. The get method asks each provider once, in
 * that order, and passes the values to newInstance, which calls the constructor; create only
 * stores the providers.
 */
package com.quadafen.android.player.events.core.handler.advertisement;

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.core.MicaDataContainer;
import com.quadafen.android.player.events.core.VideoMetadataContainer;
import com.quadafen.android.player.events.core.handler.time.TimeHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdVideoHandler_Factory implements Factory<AdVideoHandler> {
  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<MicaDataContainer> micaDataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  public AdVideoHandler_Factory(Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<MicaDataContainer> micaDataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.micaDataContainerProvider = micaDataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
  }

  @Override
  public AdVideoHandler get() {
    // Four provider requests per call, made left to right; a throwing provider stops the remaining
    // ones so no handler is returned, and every successful call builds a new handler.
    return newInstance(uvpApiWrapperProvider.get(), videoMetadataContainerProvider.get(), micaDataContainerProvider.get(), timeHandlerProvider.get());
  }

  public static AdVideoHandler_Factory create(Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<MicaDataContainer> micaDataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    return new AdVideoHandler_Factory(uvpApiWrapperProvider, videoMetadataContainerProvider, micaDataContainerProvider, timeHandlerProvider);
  }

  /**
   * Parameters are all distinct types, so an argument placed out of order fails to compile rather
   * than reaching the constructor in the wrong slot.
   */
  public static AdVideoHandler newInstance(UVPAPIWrapper uvpApiWrapper,
      VideoMetadataContainer videoMetadataContainer, MicaDataContainer micaDataContainer,
      TimeHandler timeHandler) {
    return new AdVideoHandler(uvpApiWrapper, videoMetadataContainer, micaDataContainer, timeHandler);
  }
}
