/*
 * Supplies SeasonsRepository to Dagger by forwarding to provideSeasonsRepository on the Kotlin
 * companion object of DomainUseCaseSingletonModule. get() resolves a StaticEndpointRepository from
 * the stored provider and passes it to the static helper.
 */
package com.ralleria.android.neutron.domain.usecase.integrationapi;

import com.ralleria.android.neutron.domain.usecase.internal.SeasonsRepository;
import com.quadafen.playplex.domain.StaticEndpointRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCaseSingletonModule_Companion_ProvideSeasonsRepositoryFactory implements Factory<SeasonsRepository> {
  private final Provider<StaticEndpointRepository> repositoryProvider;

  public DomainUseCaseSingletonModule_Companion_ProvideSeasonsRepositoryFactory(
      Provider<StaticEndpointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeasonsRepository get() {
    return provideSeasonsRepository(repositoryProvider.get());
  }

  public static DomainUseCaseSingletonModule_Companion_ProvideSeasonsRepositoryFactory create(
      Provider<StaticEndpointRepository> repositoryProvider) {
    return new DomainUseCaseSingletonModule_Companion_ProvideSeasonsRepositoryFactory(repositoryProvider);
  }

  public static SeasonsRepository provideSeasonsRepository(StaticEndpointRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null repository therefore fails here, at injection, instead of later at first use.
    return Preconditions.checkNotNullFromProvides(DomainUseCaseSingletonModule.Companion.provideSeasonsRepository(repository));
  }
}
