/*
 * Turns an AuthCheckInfoRepository into an AccessLevelProvider through CoreModule's Companion. The
 * factory keeps only the repository provider; get() resolves it and passes the instance to the
 * static provideAccessLevelProvider, which can also be called directly.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.quadafen.playplex.domain.config.AccessLevelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideAccessLevelProviderFactory implements Factory<AccessLevelProvider> {
  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  public CoreModule_Companion_ProvideAccessLevelProviderFactory(
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
  }

  @Override
  public AccessLevelProvider get() {
    // The repository is resolved eagerly on each get(), before the companion method runs.
    return provideAccessLevelProvider(authCheckInfoRepositoryProvider.get());
  }

  public static CoreModule_Companion_ProvideAccessLevelProviderFactory create(
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    return new CoreModule_Companion_ProvideAccessLevelProviderFactory(authCheckInfoRepositoryProvider);
  }

  public static AccessLevelProvider provideAccessLevelProvider(
      AuthCheckInfoRepository authCheckInfoRepository) {
    // A null from the companion method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideAccessLevelProvider(authCheckInfoRepository));
  }
}
