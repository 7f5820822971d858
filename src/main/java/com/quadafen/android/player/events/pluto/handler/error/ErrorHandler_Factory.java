/*
 * Dagger factory for this package's ErrorHandler, built from video metadata, a TimeHandler and the
 * ErrorHandler from the shared handler package. Each get() asks the three providers for values in
 * declaration order and passes them to newInstance.
 */
package com.quadafen.android.player.events.pluto.handler.error;

import com.quadafen.android.player.events.pluto.VideoMetadataContainer;
import com.quadafen.android.player.events.pluto.handler.time.TimeHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  /**
   * Fully qualified because the simple name ErrorHandler in this package refers to the handler
   * being built. This field supplies the shared-package type, which the built handler takes as its
   * third constructor argument.
   */
  private final Provider<com.quadafen.android.player.events.shared.handler.error.ErrorHandler> sharedErrorHandlerProvider;

  public ErrorHandler_Factory(Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<com.quadafen.android.player.events.shared.handler.error.ErrorHandler> sharedErrorHandlerProvider) {
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
    this.sharedErrorHandlerProvider = sharedErrorHandlerProvider;
  }

  @Override
  public ErrorHandler get() {
    // Each call builds a new ErrorHandler. Whether the shared handler passed in is the same object
    // across calls depends on how sharedErrorHandlerProvider is scoped.
    return newInstance(
        videoMetadataContainerProvider.get(),
        timeHandlerProvider.get(),
        sharedErrorHandlerProvider.get());
  }

  public static ErrorHandler_Factory create(
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<com.quadafen.android.player.events.shared.handler.error.ErrorHandler> sharedErrorHandlerProvider) {
    return new ErrorHandler_Factory(
        videoMetadataContainerProvider, timeHandlerProvider, sharedErrorHandlerProvider);
  }

  /**
   * Two different ErrorHandler types meet here: the return type is this package's class and the
   * last parameter is the shared one. Passing one in place of the other is therefore a compile
   * error.
   */
  public static ErrorHandler newInstance(VideoMetadataContainer videoMetadataContainer,
      TimeHandler timeHandler,
      com.quadafen.android.player.events.shared.handler.error.ErrorHandler sharedErrorHandler) {
    return new ErrorHandler(videoMetadataContainer, timeHandler, sharedErrorHandler);
  }
}
