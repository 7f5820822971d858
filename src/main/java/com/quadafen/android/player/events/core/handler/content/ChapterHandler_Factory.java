/*
 * Builds ChapterHandler objects for dependency injection. The constructor stores one Provider per
 * dependency, and get() pulls a value from each provider and hands them to newInstance, which
 * calls the ChapterHandler constructor. The static create and newInstance methods let callers
 * build the factory, or the handler, without holding an instance first.
 */
package com.quadafen.android.player.events.core.handler.content;

import com.quadafen.android.player.events.core.MicaDataContainer;
import com.quadafen.android.player.events.core.VideoMetadataContainer;
import com.quadafen.android.player.events.core.handler.time.TimeHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call constructs a fresh ChapterHandler, and whether its dependencies are shared
 * between calls depends on what the stored providers return.
 */
public final class ChapterHandler_Factory implements Factory<ChapterHandler> {
  private final Provider<MicaDataContainer> micaDataContainerProvider;

  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  public ChapterHandler_Factory(
      Provider<MicaDataContainer> micaDataContainerProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    this.micaDataContainerProvider = micaDataContainerProvider;
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
  }

  @Override
  public ChapterHandler get() {
    // The argument order must match the ChapterHandler constructor: the two containers come first,
    // then the time handler.
    return newInstance(micaDataContainerProvider.get(), videoMetadataContainerProvider.get(),
        timeHandlerProvider.get());
  }

  public static ChapterHandler_Factory create(
      Provider<MicaDataContainer> micaDataContainerProvider,
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider) {
    return new ChapterHandler_Factory(micaDataContainerProvider, videoMetadataContainerProvider, timeHandlerProvider);
  }

  public static ChapterHandler newInstance(MicaDataContainer micaDataContainer,
      VideoMetadataContainer videoMetadataContainer, TimeHandler timeHandler) {
    return new ChapterHandler(micaDataContainer, videoMetadataContainer, timeHandler);
  }
}
