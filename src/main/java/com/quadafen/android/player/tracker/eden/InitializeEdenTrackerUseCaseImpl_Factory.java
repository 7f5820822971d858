/*
 * Creates a new InitializeEdenTrackerUseCaseImpl for Dagger on each get(), using a
 * GetAppConfigurationUseCase from the single stored provider. newInstance builds the same object
 * directly when the caller already has that use case.
 */
package com.quadafen.android.player.tracker.eden;

import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeEdenTrackerUseCaseImpl_Factory implements Factory<InitializeEdenTrackerUseCaseImpl> {
  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public InitializeEdenTrackerUseCaseImpl_Factory(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public InitializeEdenTrackerUseCaseImpl get() {
    // The configuration use case is fetched on every call, so each returned instance gets whatever
    // the provider returns at that moment.
    return newInstance(getAppConfigurationUseCaseProvider.get());
  }

  public static InitializeEdenTrackerUseCaseImpl_Factory create(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new InitializeEdenTrackerUseCaseImpl_Factory(getAppConfigurationUseCaseProvider);
  }

  /**
   * Calls the constructor directly and bypasses the provider entirely.
   */
  public static InitializeEdenTrackerUseCaseImpl newInstance(
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new InitializeEdenTrackerUseCaseImpl(getAppConfigurationUseCase);
  }
}
