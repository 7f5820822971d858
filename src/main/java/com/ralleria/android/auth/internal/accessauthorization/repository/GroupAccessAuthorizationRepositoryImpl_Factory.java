/*
 * Builds GroupAccessAuthorizationRepositoryImpl objects for Dagger from two providers: one for the
 * group access authorization provider and one for the network result mapper. The constructor
 * stores the providers. Each get() call pulls one value from each provider and passes them to
 * newInstance, which calls the repository constructor. Nothing is cached here, so every get()
 * yields a new repository.
 */
package com.ralleria.android.auth.internal.accessauthorization.repository;

import com.ralleria.android.auth.internal.accessauthorization.boundary.GroupAccessAuthorizationProvider;
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupAccessAuthorizationRepositoryImpl_Factory implements Factory<GroupAccessAuthorizationRepositoryImpl> {
  private final Provider<GroupAccessAuthorizationProvider> accessAuthorizationProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  public GroupAccessAuthorizationRepositoryImpl_Factory(Provider<GroupAccessAuthorizationProvider> accessAuthorizationProvider, Provider<NetworkResultMapper> networkResultMapperProvider) {
    this.accessAuthorizationProvider = accessAuthorizationProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  @Override
  public GroupAccessAuthorizationRepositoryImpl get() {
    // Both providers are resolved on every call, in constructor argument order. Whether they
    // return shared or fresh objects depends on their own bindings, not on this factory.
    return newInstance(accessAuthorizationProvider.get(), networkResultMapperProvider.get());
  }

  public static GroupAccessAuthorizationRepositoryImpl_Factory create(Provider<GroupAccessAuthorizationProvider> accessAuthorizationProvider, Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new GroupAccessAuthorizationRepositoryImpl_Factory(accessAuthorizationProvider, networkResultMapperProvider);
  }

  public static GroupAccessAuthorizationRepositoryImpl newInstance(GroupAccessAuthorizationProvider accessAuthorizationProvider, NetworkResultMapper networkResultMapper) {
    return new GroupAccessAuthorizationRepositoryImpl(accessAuthorizationProvider,networkResultMapper);
  }
}
