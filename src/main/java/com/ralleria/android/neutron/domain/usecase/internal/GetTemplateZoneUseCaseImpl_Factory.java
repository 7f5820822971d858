/*
 * Builds GetTemplateZoneUseCaseImpl objects from a PromoRepository, a CoroutineDispatcherProvider
 * and a GetAppConfigurationUseCase, each reached through a stored Provider. Resolution is deferred
 * to get(), which calls the three providers and passes their results to newInstance. Unlike the
 * other use case factories in this package, the configuration dependency comes last here.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.domain.repository.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTemplateZoneUseCaseImpl_Factory implements Factory<GetTemplateZoneUseCaseImpl> {
  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider;

  /**
   * The parameter order here is repository, dispatcher, configuration, and create and newInstance
   * follow that same order. Any new dependency must be added in the same position in all three, as
   * well as in get().
   */
  public GetTemplateZoneUseCaseImpl_Factory(Provider<PromoRepository> promoRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appConfigurationUseCaseProvider = appConfigurationUseCaseProvider;
  }

  @Override
  public GetTemplateZoneUseCaseImpl get() {
    // Each call resolves the promo repository first, then the dispatcher provider, then the
    // configuration use case, and returns a new use case.
    return newInstance(promoRepositoryProvider.get(), dispatcherProvider.get(), appConfigurationUseCaseProvider.get());
  }

  public static GetTemplateZoneUseCaseImpl_Factory create(
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider) {
    return new GetTemplateZoneUseCaseImpl_Factory(promoRepositoryProvider, dispatcherProvider, appConfigurationUseCaseProvider);
  }

  public static GetTemplateZoneUseCaseImpl newInstance(PromoRepository promoRepository,
      CoroutineDispatcherProvider dispatcherProvider,
      GetAppConfigurationUseCase appConfigurationUseCase) {
    return new GetTemplateZoneUseCaseImpl(promoRepository, dispatcherProvider, appConfigurationUseCase);
  }
}
