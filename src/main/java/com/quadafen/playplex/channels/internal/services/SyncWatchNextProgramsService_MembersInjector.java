/*
 * Populates four fields of a SyncWatchNextProgramsService: an exception handler, two use cases for
 * syncing new and stored watch-next programs, and a configuration loader. The providers are fixed
 * at construction. injectMembers pulls one value from each provider and routes it through a
 * matching static setter, which just assigns the target field. The setters are public and static,
 * so the same assignments can be made without an injector instance.
 */
package com.quadafen.playplex.channels.internal.services;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader;
import com.quadafen.playplex.channels.internal.usecases.SyncNewWatchNextProgramsUseCase;
import com.quadafen.playplex.channels.internal.usecases.SyncStoredWatchNextProgramsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncWatchNextProgramsService_MembersInjector implements MembersInjector<SyncWatchNextProgramsService> {
  /**
   * Named exceptionLogger although its type is BaseExceptionHandler. The target field on the
   * service uses the same name, so renaming one side means renaming the other.
   */
  private final Provider<BaseExceptionHandler> exceptionLoggerProvider;

  private final Provider<SyncNewWatchNextProgramsUseCase> syncNewWatchNextProgramsUseCaseProvider;

  private final Provider<SyncStoredWatchNextProgramsUseCase> syncStoredWatchNextProgramsUseCaseProvider;

  private final Provider<ConfigurationLoader> configurationLoaderProvider;

  public SyncWatchNextProgramsService_MembersInjector(
      Provider<BaseExceptionHandler> exceptionLoggerProvider,
      Provider<SyncNewWatchNextProgramsUseCase> syncNewWatchNextProgramsUseCaseProvider,
      Provider<SyncStoredWatchNextProgramsUseCase> syncStoredWatchNextProgramsUseCaseProvider,
      Provider<ConfigurationLoader> configurationLoaderProvider) {
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.syncNewWatchNextProgramsUseCaseProvider = syncNewWatchNextProgramsUseCaseProvider;
    this.syncStoredWatchNextProgramsUseCaseProvider = syncStoredWatchNextProgramsUseCaseProvider;
    this.configurationLoaderProvider = configurationLoaderProvider;
  }

  /**
   * Does the same work as the constructor but returns the result typed as MembersInjector, so
   * callers depend only on that interface.
   */
  public static MembersInjector<SyncWatchNextProgramsService> create(
      Provider<BaseExceptionHandler> exceptionLoggerProvider,
      Provider<SyncNewWatchNextProgramsUseCase> syncNewWatchNextProgramsUseCaseProvider,
      Provider<SyncStoredWatchNextProgramsUseCase> syncStoredWatchNextProgramsUseCaseProvider,
      Provider<ConfigurationLoader> configurationLoaderProvider) {
    return new SyncWatchNextProgramsService_MembersInjector(exceptionLoggerProvider, syncNewWatchNextProgramsUseCaseProvider, syncStoredWatchNextProgramsUseCaseProvider, configurationLoaderProvider);
  }

  /**
   * Resolves the providers in declaration order: handler, new-program use case, stored-program use
   * case, configuration loader. If a get() throws, the fields already assigned keep their values
   * and the later ones stay unset.
   */
  @Override
  public void injectMembers(SyncWatchNextProgramsService instance) {
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    injectSyncNewWatchNextProgramsUseCase(instance, syncNewWatchNextProgramsUseCaseProvider.get());
    injectSyncStoredWatchNextProgramsUseCase(instance, syncStoredWatchNextProgramsUseCaseProvider.get());
    injectConfigurationLoader(instance, configurationLoaderProvider.get());
  }

  public static void injectExceptionLogger(SyncWatchNextProgramsService instance,
      BaseExceptionHandler exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectSyncNewWatchNextProgramsUseCase(SyncWatchNextProgramsService instance,
      SyncNewWatchNextProgramsUseCase syncNewWatchNextProgramsUseCase) {
    instance.syncNewWatchNextProgramsUseCase = syncNewWatchNextProgramsUseCase;
  }

  public static void injectSyncStoredWatchNextProgramsUseCase(
      SyncWatchNextProgramsService instance,
      SyncStoredWatchNextProgramsUseCase syncStoredWatchNextProgramsUseCase) {
    instance.syncStoredWatchNextProgramsUseCase = syncStoredWatchNextProgramsUseCase;
  }

  /**
   * Plain field write with no null check, so a null loader passed here is stored as is.
   */
  public static void injectConfigurationLoader(SyncWatchNextProgramsService instance,
      ConfigurationLoader configurationLoader) {
    instance.configurationLoader = configurationLoader;
  }
}
