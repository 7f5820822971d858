/*
 * Builds ShouldDisplayLockUseCaseImpl objects for Dagger from providers of a PlayabilityProvider,
 * an auth-check-info shared state publisher and the app configuration use case. create() stores
 * the three providers. Each get() resolves them in constructor order and passes them to
 * newInstance(), which calls the constructor.
 */
package com.ralleria.android.neutron.domain.ui.grownups.internal.auth.usecase;

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldDisplayLockUseCaseImpl_Factory implements Factory<ShouldDisplayLockUseCaseImpl> {
  /**
   * Despite its name, this field is a Provider of PlayabilityProvider. Its get() yields the
   * PlayabilityProvider object, not a playability value.
   */
  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public ShouldDisplayLockUseCaseImpl_Factory(Provider<PlayabilityProvider> playabilityProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.playabilityProvider = playabilityProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public ShouldDisplayLockUseCaseImpl get() {
    // Each call resolves all three dependencies again and constructs a new use case. If any
    // provider throws, no instance is built.
    return newInstance(playabilityProvider.get(), authCheckInfoSharedStatePublisherProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static ShouldDisplayLockUseCaseImpl_Factory create(
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new ShouldDisplayLockUseCaseImpl_Factory(playabilityProvider, authCheckInfoSharedStatePublisherProvider, getAppConfigurationUseCaseProvider);
  }

  /**
   * Parameter order must follow the use case constructor; get() relies on the same order.
   */
  public static ShouldDisplayLockUseCaseImpl newInstance(PlayabilityProvider playabilityProvider,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new ShouldDisplayLockUseCaseImpl(playabilityProvider, authCheckInfoSharedStatePublisher, getAppConfigurationUseCase);
  }
}
