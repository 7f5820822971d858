/*
 * Supplies the error-package ErrorHandler, which takes a second class also named ErrorHandler from
 * the shared handler package. Fields and parameters for the shared class use its fully qualified
 * name so the two types don't clash, and the bare name always means the class being built. get()
 * resolves the three providers and passes their values to newInstance.
 */
package com.quadafen.android.player.events.core.handler.error;

import com.quadafen.android.player.events.core.VideoMetadataContainer;
import com.quadafen.android.player.events.core.handler.time.TimeHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<VideoMetadataContainer> videoMetadataContainerProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  /**
   * Holds the shared-package ErrorHandler, which becomes the constructor's third argument; it is
   * not the type this factory creates.
   */
  private final Provider<com.quadafen.android.player.events.shared.handler.error.ErrorHandler> errorHandlerProvider;

  public ErrorHandler_Factory(
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<com.quadafen.android.player.events.shared.handler.error.ErrorHandler> errorHandlerProvider) {
    this.videoMetadataContainerProvider = videoMetadataContainerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ErrorHandler get() {
    return newInstance(videoMetadataContainerProvider.get(), timeHandlerProvider.get(),
        errorHandlerProvider.get());
  }

  public static ErrorHandler_Factory create(
      Provider<VideoMetadataContainer> videoMetadataContainerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<com.quadafen.android.player.events.shared.handler.error.ErrorHandler> errorHandlerProvider) {
    return new ErrorHandler_Factory(videoMetadataContainerProvider, timeHandlerProvider, errorHandlerProvider);
  }

  /**
   * The parameter is named sharedErrorHandler here while the field is errorHandlerProvider; both
   * refer to the shared-package type.
   */
  public static ErrorHandler newInstance(VideoMetadataContainer videoMetadataContainer,
      TimeHandler timeHandler,
      com.quadafen.android.player.events.shared.handler.error.ErrorHandler sharedErrorHandler) {
    return new ErrorHandler(videoMetadataContainer, timeHandler, sharedErrorHandler);
  }
}
