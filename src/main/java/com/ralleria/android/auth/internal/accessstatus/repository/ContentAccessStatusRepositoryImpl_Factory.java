/*
 * Creates ContentAccessStatusRepositoryImpl instances from a ContentAccessStatusProvider and a
 * NetworkResultMapper. Both are held as providers. get() resolves them and forwards them to
 * newInstance, which is the only place the repository constructor is called.
 */
package com.ralleria.android.auth.internal.accessstatus.repository;

import com.ralleria.android.auth.internal.accessstatus.boundary.ContentAccessStatusProvider;
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentAccessStatusRepositoryImpl_Factory implements Factory<ContentAccessStatusRepositoryImpl> {
  private final Provider<ContentAccessStatusProvider> providerProvider;

  private final Provider<NetworkResultMapper> resultMapperProvider;

  public ContentAccessStatusRepositoryImpl_Factory(Provider<ContentAccessStatusProvider> providerProvider,
      Provider<NetworkResultMapper> resultMapperProvider) {
    this.providerProvider = providerProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public ContentAccessStatusRepositoryImpl get() {
    // The status provider is resolved before the mapper, and both are resolved again on every
    // call. Each returned repository is a distinct object.
    return newInstance(providerProvider.get(), resultMapperProvider.get());
  }

  public static ContentAccessStatusRepositoryImpl_Factory create(
      Provider<ContentAccessStatusProvider> providerProvider,
      Provider<NetworkResultMapper> resultMapperProvider) {
    return new ContentAccessStatusRepositoryImpl_Factory(providerProvider, resultMapperProvider);
  }

  public static ContentAccessStatusRepositoryImpl newInstance(ContentAccessStatusProvider provider,
      NetworkResultMapper resultMapper) {
    return new ContentAccessStatusRepositoryImpl(provider, resultMapper);
  }
}
