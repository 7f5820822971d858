/*
 * Supplies FetchEnhancedBrowseUseCase to Dagger from one EnhancedBrowseRepository provider. get()
 * resolves the repository and passes it to newInstance, which calls the constructor; create only
 * wraps the provider in a new factory.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase;

import com.sybenia.android.neutron.enhanced.browse.internal.repo.EnhancedBrowseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchEnhancedBrowseUseCase_Factory implements Factory<FetchEnhancedBrowseUseCase> {
  private final Provider<EnhancedBrowseRepository> enhancedBrowseRepositoryProvider;

  public FetchEnhancedBrowseUseCase_Factory(
      Provider<EnhancedBrowseRepository> enhancedBrowseRepositoryProvider) {
    this.enhancedBrowseRepositoryProvider = enhancedBrowseRepositoryProvider;
  }

  @Override
  public FetchEnhancedBrowseUseCase get() {
    // The repository provider is queried on every get(), so whether the repository is shared
    // depends on that provider's scope, not on this factory.
    return newInstance(enhancedBrowseRepositoryProvider.get());
  }

  public static FetchEnhancedBrowseUseCase_Factory create(
      Provider<EnhancedBrowseRepository> enhancedBrowseRepositoryProvider) {
    return new FetchEnhancedBrowseUseCase_Factory(enhancedBrowseRepositoryProvider);
  }

  public static FetchEnhancedBrowseUseCase newInstance(
      EnhancedBrowseRepository enhancedBrowseRepository) {
    return new FetchEnhancedBrowseUseCase(enhancedBrowseRepository);
  }
}
