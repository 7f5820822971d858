/*
 * Builds FreePreviewDetailsRepositoryImpl objects for dependency injection from a
 * PromoCodeDetailsService and a NetworkResultMapper. The factory holds only the two providers and
 * resolves them when get is called.
 */
package com.ralleria.android.auth.internal.freepreview.repository;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;
import com.ralleria.android.auth.internal.freepreview.boundary.PromoCodeDetailsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreePreviewDetailsRepositoryImpl_Factory implements Factory<FreePreviewDetailsRepositoryImpl> {
  private final Provider<PromoCodeDetailsService> promoCodeDetailsServiceProvider;

  private final Provider<NetworkResultMapper> resultMapperProvider;

  public FreePreviewDetailsRepositoryImpl_Factory(
      Provider<PromoCodeDetailsService> promoCodeDetailsServiceProvider,
      Provider<NetworkResultMapper> resultMapperProvider) {
    this.promoCodeDetailsServiceProvider = promoCodeDetailsServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  /**
   * Resolves the promo code service before the result mapper and constructs a new repository each
   * time, so any sharing depends on the providers' scope.
   */
  @Override
  public FreePreviewDetailsRepositoryImpl get() {
    return newInstance(promoCodeDetailsServiceProvider.get(), resultMapperProvider.get());
  }

  /**
   * A static counterpart to the constructor with identical effect; it does not call either
   * provider.
   */
  public static FreePreviewDetailsRepositoryImpl_Factory create(
      Provider<PromoCodeDetailsService> promoCodeDetailsServiceProvider,
      Provider<NetworkResultMapper> resultMapperProvider) {
    return new FreePreviewDetailsRepositoryImpl_Factory(promoCodeDetailsServiceProvider, resultMapperProvider);
  }

  public static FreePreviewDetailsRepositoryImpl newInstance(
      PromoCodeDetailsService promoCodeDetailsService, NetworkResultMapper resultMapper) {
    return new FreePreviewDetailsRepositoryImpl(promoCodeDetailsService, resultMapper);
  }
}
