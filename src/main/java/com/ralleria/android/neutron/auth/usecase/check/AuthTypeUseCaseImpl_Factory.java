/*
 * Supplies AuthTypeUseCaseImpl to Dagger: get() reads one GetAppConfigurationUseCase from its
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.ralleria.android.neutron.auth.usecase.check;

import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTypeUseCaseImpl_Factory implements Factory<AuthTypeUseCaseImpl> {
  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public AuthTypeUseCaseImpl_Factory(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public AuthTypeUseCaseImpl get() {
    // The provider is read on every call rather than at construction, so the use case is built
    // lazily and each call yields a new instance.
    return newInstance(getAppConfigurationUseCaseProvider.get());
  }

  public static AuthTypeUseCaseImpl_Factory create(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new AuthTypeUseCaseImpl_Factory(getAppConfigurationUseCaseProvider);
  }

  public static AuthTypeUseCaseImpl newInstance(
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new AuthTypeUseCaseImpl(getAppConfigurationUseCase);
  }
}
