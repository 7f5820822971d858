/*
 * Returns the RecentSearchDao that a DatabaseModule instance derives from an AppDatabase. get()
 * resolves the database provider each time and passes the result to the module. A null DAO is
 * rejected by checkNotNullFromProvides.
 */
package com.ralleria.android.neutron.grownups.database.dagger;

import com.ralleria.android.neutron.grownups.database.AppDatabase;
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecentSearchDaoFactory implements Factory<RecentSearchDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRecentSearchDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentSearchDao get() {
    return provideRecentSearchDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecentSearchDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecentSearchDaoFactory(module, databaseProvider);
  }

  /**
   * The module is passed in explicitly because provideRecentSearchDao is an instance method of
   * DatabaseModule.
   */
  public static RecentSearchDao provideRecentSearchDao(DatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchDao(database));
  }
}
