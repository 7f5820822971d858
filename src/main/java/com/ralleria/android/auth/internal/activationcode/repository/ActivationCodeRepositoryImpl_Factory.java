/*
 * Builds ActivationCodeRepositoryImpl objects for a Dagger graph from two providers: the
 * activation-code service and the network result mapper. The graph calls create once to get this
 * factory, then calls get whenever it needs a repository. Each get call resolves both providers
 * and passes the results to newInstance, which is the one place the repository constructor is
 * called.
 */
package com.ralleria.android.auth.internal.activationcode.repository;

import com.ralleria.android.auth.internal.activationcode.gateway.ActivationCodeService;
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationCodeRepositoryImpl_Factory implements Factory<ActivationCodeRepositoryImpl> {
  private final Provider<ActivationCodeService> activationCodeServiceProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  public ActivationCodeRepositoryImpl_Factory(
      Provider<ActivationCodeService> activationCodeServiceProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    this.activationCodeServiceProvider = activationCodeServiceProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  @Override
  public ActivationCodeRepositoryImpl get() {
    // Both providers are asked on every call, so whether the service and mapper are shared between
    // repositories depends on how those bindings are scoped elsewhere in the graph.
    return newInstance(activationCodeServiceProvider.get(), networkResultMapperProvider.get());
  }

  public static ActivationCodeRepositoryImpl_Factory create(
      Provider<ActivationCodeService> activationCodeServiceProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new ActivationCodeRepositoryImpl_Factory(activationCodeServiceProvider, networkResultMapperProvider);
  }

  public static ActivationCodeRepositoryImpl newInstance(ActivationCodeService activationCodeService,
      NetworkResultMapper networkResultMapper) {
    return new ActivationCodeRepositoryImpl(activationCodeService, networkResultMapper);
  }
}
