/*
 * Supplies FetchGamesHubModuleItemsUseCaseImpl instances for Dagger. Each get() asks the held
 * provider for a UniversalItemRepository and passes it to newInstance, which calls the
 * constructor.
 */
package com.ralleria.android.neutron.games.hub.internal.usecase;

import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no instance cache of its own, so whether the repository is shared depends on
 * the provider passed to create.
 */
public final class FetchGamesHubModuleItemsUseCaseImpl_Factory implements Factory<FetchGamesHubModuleItemsUseCaseImpl> {
  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  public FetchGamesHubModuleItemsUseCaseImpl_Factory(
      Provider<UniversalItemRepository> universalItemRepositoryProvider) {
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
  }

  @Override
  public FetchGamesHubModuleItemsUseCaseImpl get() {
    // A new use case is built on every call, and the provider is asked again each time rather than
    // once at construction.
    return newInstance(universalItemRepositoryProvider.get());
  }

  public static FetchGamesHubModuleItemsUseCaseImpl_Factory create(
      Provider<UniversalItemRepository> universalItemRepositoryProvider) {
    return new FetchGamesHubModuleItemsUseCaseImpl_Factory(universalItemRepositoryProvider);
  }

  /**
   * This is the static route for callers that already hold a repository, with no provider
   * involved.
   */
  public static FetchGamesHubModuleItemsUseCaseImpl newInstance(
      UniversalItemRepository universalItemRepository) {
    return new FetchGamesHubModuleItemsUseCaseImpl(universalItemRepository);
  }
}
