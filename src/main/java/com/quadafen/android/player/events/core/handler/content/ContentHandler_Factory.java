/*
 * Supplies ContentHandler instances from six stored providers. get() resolves each provider and
 * passes the values to newInstance in constructor order. ChapterHandler_Factory in the same
 * package implements Provider<ChapterHandler>, so it can fill the chapterHandlerProvider slot. The
 * static create wraps six providers in a new factory, while newInstance skips providers entirely
 * and takes values already resolved.
 */
package com.quadafen.android.player.events.core.handler.content;

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.core.MicaDataContainer;
import com.quadafen.android.player.events.core.VideoMetadataContainer;
import com.quadafen.android.player.events.core.handler.time.TimeHandler;
import com.quadafen.android.player.events.shared.handler.videoquality.VideoQualityHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentHandler_Factory implements Factory<ContentHandler> {
  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<MicaDataContainer> micaDataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  /**
   * Accepts any Provider<ChapterHandler>. ChapterHandler_Factory satisfies this type, and its
   * get() builds a new ChapterHandler on every call, so the chapter handler a ContentHandler
   * receives depends entirely on the provider stored here.
   */
  private final Provider<ChapterHandler> chapterHandlerProvider;

  private final Provider<VideoQualityHandler> videoQualityHandlerProvider;

  public ContentHandler_Factory(Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<MicaDataContainer> micaDataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<ChapterHandler> chapterHandlerProvider,
      Provider<VideoQualityHandler> videoQualityHandlerProvider) {
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.micaDataContainerProvider = micaDataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
    this.chapterHandlerProvider = chapterHandlerProvider;
    this.videoQualityHandlerProvider = videoQualityHandlerProvider;
  }

  @Override
  public ContentHandler get() {
    // All six providers are resolved in one expression, left to right, mirroring the
    // ContentHandler constructor. Because every parameter has a different type, putting them in
    // the wrong order here fails to compile rather than silently swapping dependencies.
    return newInstance(uvpApiWrapperProvider.get(), videoMetadataContainerProvider.get(), micaDataContainerProvider.get(),
        timeHandlerProvider.get(), chapterHandlerProvider.get(), videoQualityHandlerProvider.get());
  }

  public static ContentHandler_Factory create(
      Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<MicaDataContainer> micaDataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<ChapterHandler> chapterHandlerProvider,
      Provider<VideoQualityHandler> videoQualityHandlerProvider) {
    return new ContentHandler_Factory(uvpApiWrapperProvider, videoMetadataContainerProvider, micaDataContainerProvider,
        timeHandlerProvider, chapterHandlerProvider, videoQualityHandlerProvider);
  }

  /**
   * Builds a ContentHandler straight from already resolved dependencies; get() is its only caller
   * in this file.
   */
  public static ContentHandler newInstance(UVPAPIWrapper uvpApiWrapper,
      VideoMetadataContainer videoMetadataContainer,
      MicaDataContainer micaDataContainer,
      TimeHandler timeHandler,
      ChapterHandler chapterHandler,
      VideoQualityHandler videoQualityHandler) {
    return new ContentHandler(uvpApiWrapper, videoMetadataContainer, micaDataContainer,
        timeHandler, chapterHandler, videoQualityHandler);
  }
}
