/*
 * Creates PlayheadPositionUpdateUseCaseImpl instances for Dagger from a StaticEndpointRepository
 * and a GetAppConfigurationUseCase. Because no module method is involved, it calls the constructor
 * directly.
 */
package com.ralleria.android.neutron.resumewatching.internal;

import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayheadPositionUpdateUseCaseImpl_Factory implements Factory<PlayheadPositionUpdateUseCaseImpl> {
  private final Provider<StaticEndpointRepository> repositoryProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public PlayheadPositionUpdateUseCaseImpl_Factory(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public PlayheadPositionUpdateUseCaseImpl get() {
    // Every get() resolves both providers and builds a new PlayheadPositionUpdateUseCaseImpl.
    // Nothing is cached here, so any single-instance behaviour must come from scoping applied
    // around this factory.
    return newInstance(repositoryProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static PlayheadPositionUpdateUseCaseImpl_Factory create(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new PlayheadPositionUpdateUseCaseImpl_Factory(repositoryProvider, getAppConfigurationUseCaseProvider);
  }

  public static PlayheadPositionUpdateUseCaseImpl newInstance(StaticEndpointRepository repository,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    // Unlike the module-backed factories, this path applies no null check, because a constructor
    // call cannot yield null.
    return new PlayheadPositionUpdateUseCaseImpl(repository, getAppConfigurationUseCase);
  }
}
