/*
 * Builds a RecentSearchRepository from a RecentSearchDao and a CurrentTimeProvider by calling
 * SearchInternalModule.Companion.provideRecentSearchRepository. The provides method is reached
 * through the Companion object, so unlike the module-backed factories in this package it holds no
 * module instance. Each get() resolves the DAO, then the time provider, and delegates to the
 * static method.
 */
package com.ralleria.android.neutron.search.content.internal.dagger;

import com.sybenia.shared.datetime.CurrentTimeProvider;
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchDao;
import com.ralleria.android.neutron.search.content.internal.repository.RecentSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchInternalModule_Companion_ProvideRecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  /**
   * Stored unresolved; the DAO is looked up only when a repository is requested.
   */
  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  private final Provider<CurrentTimeProvider> timeProvider;

  public SearchInternalModule_Companion_ProvideRecentSearchRepositoryFactory(
      Provider<RecentSearchDao> recentSearchDaoProvider, Provider<CurrentTimeProvider> timeProvider) {
    this.recentSearchDaoProvider = recentSearchDaoProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public RecentSearchRepository get() {
    // Arguments are evaluated left to right, so if the DAO provider throws, the time provider is
    // never asked and no repository is built.
    return provideRecentSearchRepository(recentSearchDaoProvider.get(), timeProvider.get());
  }

  public static SearchInternalModule_Companion_ProvideRecentSearchRepositoryFactory create(
      Provider<RecentSearchDao> recentSearchDaoProvider, Provider<CurrentTimeProvider> timeProvider) {
    return new SearchInternalModule_Companion_ProvideRecentSearchRepositoryFactory(recentSearchDaoProvider, timeProvider);
  }

  public static RecentSearchRepository provideRecentSearchRepository(RecentSearchDao recentSearchDao,
      CurrentTimeProvider timeProvider) {
    // A null result from the Companion method is rejected with a NullPointerException rather than
    // passed on to whatever injected the repository.
    return Preconditions.checkNotNullFromProvides(SearchInternalModule.Companion.provideRecentSearchRepository(recentSearchDao, timeProvider));
  }
}
