/*
 * Fills the exception handler and the channel-update use case of an UpdateWatchNextChannelService.
 * Both providers are captured at construction. injectMembers fetches one value from each, handler
 * first, and passes it to a static setter that assigns the field directly. That direct assignment
 * requires the service's fields to be accessible from this package.
 */
package com.quadafen.playplex.channels.internal.services;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.quadafen.playplex.channels.internal.usecases.UpdateWatchNextChannelUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateWatchNextChannelService_MembersInjector implements MembersInjector<UpdateWatchNextChannelService> {
  private final Provider<BaseExceptionHandler> exceptionLoggerProvider;

  private final Provider<UpdateWatchNextChannelUseCase> updateWatchNextChannelUseCaseProvider;

  public UpdateWatchNextChannelService_MembersInjector(
      Provider<BaseExceptionHandler> exceptionLoggerProvider,
      Provider<UpdateWatchNextChannelUseCase> updateWatchNextChannelUseCaseProvider) {
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.updateWatchNextChannelUseCaseProvider = updateWatchNextChannelUseCaseProvider;
  }

  public static MembersInjector<UpdateWatchNextChannelService> create(
      Provider<BaseExceptionHandler> exceptionLoggerProvider,
      Provider<UpdateWatchNextChannelUseCase> updateWatchNextChannelUseCaseProvider) {
    return new UpdateWatchNextChannelService_MembersInjector(exceptionLoggerProvider, updateWatchNextChannelUseCaseProvider);
  }

  /**
   * Queries both providers again on each call. Whether two injected services share one use case
   * object therefore depends only on what the provider returns, because nothing is cached here.
   */
  @Override
  public void injectMembers(UpdateWatchNextChannelService instance) {
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    injectUpdateWatchNextChannelUseCase(instance, updateWatchNextChannelUseCaseProvider.get());
  }

  public static void injectExceptionLogger(UpdateWatchNextChannelService instance,
      BaseExceptionHandler exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  /**
   * Can be called alone to place a use case, such as a test double, on a service without building
   * the injector.
   */
  public static void injectUpdateWatchNextChannelUseCase(UpdateWatchNextChannelService instance,
      UpdateWatchNextChannelUseCase updateWatchNextChannelUseCase) {
    instance.updateWatchNextChannelUseCase = updateWatchNextChannelUseCase;
  }
}
