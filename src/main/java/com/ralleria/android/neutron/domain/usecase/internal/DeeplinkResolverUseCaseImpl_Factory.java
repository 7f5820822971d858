/*
 * Builds DeeplinkResolverUseCaseImpl objects for Dagger from providers of a
 * StaticEndpointRepository, the app configuration use case and a UriWrapper. create() stores the
 * providers. Each get() resolves them in constructor order and passes them to newInstance(), which
 * invokes the constructor.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.sybenia.shared.network.util.UriWrapper;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkResolverUseCaseImpl_Factory implements Factory<DeeplinkResolverUseCaseImpl> {
  private final Provider<StaticEndpointRepository> repositoryProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  /**
   * UriWrapper is injected rather than created inside the use case, so the use case's URI handling
   * comes from whatever binding supplies it.
   */
  private final Provider<UriWrapper> uriWrapperProvider;

  public DeeplinkResolverUseCaseImpl_Factory(Provider<StaticEndpointRepository> repositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<UriWrapper> uriWrapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.uriWrapperProvider = uriWrapperProvider;
  }

  @Override
  public DeeplinkResolverUseCaseImpl get() {
    // Resolves all three providers on each call and returns a new use case every time; this class
    // keeps no reference to it.
    return newInstance(repositoryProvider.get(), getAppConfigurationUseCaseProvider.get(), uriWrapperProvider.get());
  }

  public static DeeplinkResolverUseCaseImpl_Factory create(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<UriWrapper> uriWrapperProvider) {
    return new DeeplinkResolverUseCaseImpl_Factory(repositoryProvider, getAppConfigurationUseCaseProvider, uriWrapperProvider);
  }

  /**
   * Static entry point for building the use case from already-resolved values, bypassing the
   * providers.
   */
  public static DeeplinkResolverUseCaseImpl newInstance(StaticEndpointRepository repository,
      GetAppConfigurationUseCase getAppConfigurationUseCase, UriWrapper uriWrapper) {
    return new DeeplinkResolverUseCaseImpl(repository, getAppConfigurationUseCase, uriWrapper);
  }
}
