/*
 * Builds NetworkResultMapper objects for a Dagger graph from a NetworkErrorModelConverter. The
 * graph calls create once, and then each get call resolves the converter and passes it through
 * newInstance to the mapper's constructor.
 */
package com.ralleria.android.auth.internal.base.repository;

import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkResultMapper_Factory implements Factory<NetworkResultMapper> {
  private final Provider<NetworkErrorModelConverter> errorModelConverterProvider;

  public NetworkResultMapper_Factory(
      Provider<NetworkErrorModelConverter> errorModelConverterProvider) {
    this.errorModelConverterProvider = errorModelConverterProvider;
  }

  @Override
  public NetworkResultMapper get() {
    // The converter is resolved per call, so how far it is shared between mappers depends on its
    // own binding.
    return newInstance(errorModelConverterProvider.get());
  }

  public static NetworkResultMapper_Factory create(
      Provider<NetworkErrorModelConverter> errorModelConverterProvider) {
    return new NetworkResultMapper_Factory(errorModelConverterProvider);
  }

  public static NetworkResultMapper newInstance(
      NetworkErrorModelConverter errorModelConverter) {
    return new NetworkResultMapper(errorModelConverter);
  }
}
