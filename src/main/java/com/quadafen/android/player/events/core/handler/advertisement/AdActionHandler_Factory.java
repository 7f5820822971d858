/*
 * Constructs an AdActionHandler from five dependencies: the API wrapper, a playback action
 * handler, the video metadata and Mica data containers, and the time handler. Its get method asks
 * each stored provider once, in that order, and passes the results to newInstance, which calls the
 * handler's constructor. The create method builds the factory from providers, and newInstance
 * builds a handler from ready objects. Only provider references are held, and each get yields a
 * new handler.
 */
package com.quadafen.android.player.events.core.handler.advertisement;

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.core.MicaDataContainer;
import com.quadafen.android.player.events.core.VideoMetadataContainer;
import com.quadafen.android.player.events.core.handler.time.TimeHandler;
import com.quadafen.android.player.events.shared.handler.action.PlaybackActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdActionHandler_Factory implements Factory<AdActionHandler> {
  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  private final Provider<PlaybackActionHandler> playbackActionHandlerProvider;

  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<MicaDataContainer> micaDataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  public AdActionHandler_Factory(Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<PlaybackActionHandler> playbackActionHandlerProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<MicaDataContainer> micaDataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
    this.playbackActionHandlerProvider = playbackActionHandlerProvider;
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.micaDataContainerProvider = micaDataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
  }

  @Override
  public AdActionHandler get() {
    // Providers are asked left to right, and a throwing provider stops the rest so that no handler
    // is created. The time handler received here is the same object as the one given to the
    // manager's factory only if its provider is bound to return one shared instance.
    return newInstance(uvpApiWrapperProvider.get(), playbackActionHandlerProvider.get(), videoMetadataContainerProvider.get(), micaDataContainerProvider.get(), timeHandlerProvider.get());
  }

  public static AdActionHandler_Factory create(Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<PlaybackActionHandler> playbackActionHandlerProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<MicaDataContainer> micaDataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    return new AdActionHandler_Factory(uvpApiWrapperProvider, playbackActionHandlerProvider, videoMetadataContainerProvider, micaDataContainerProvider, timeHandlerProvider);
  }

  /**
   * Argument order must match the AdActionHandler constructor, which takes these five in the same
   * sequence; their distinct types make a misplaced one a compile error.
   */
  public static AdActionHandler newInstance(UVPAPIWrapper uvpApiWrapper,
      PlaybackActionHandler playbackActionHandler,
      VideoMetadataContainer videoMetadataContainer, MicaDataContainer micaDataContainer,
      TimeHandler timeHandler) {
    return new AdActionHandler(uvpApiWrapper, playbackActionHandler, videoMetadataContainer, micaDataContainer, timeHandler);
  }
}
