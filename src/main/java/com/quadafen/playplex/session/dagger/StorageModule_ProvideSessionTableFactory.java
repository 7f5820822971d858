/*
 * Builds the SessionTable binding by resolving a DatabaseHelper from its provider and passing it
 * to StorageModule.provideSessionTable. The helper binding comes from the DatabaseHelper factory,
 * so requesting a table also resolves a Context through that chain.
 */
package com.quadafen.playplex.session.dagger;

import com.quadafen.playplex.session.database.DatabaseHelper;
import com.quadafen.playplex.session.database.SessionTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSessionTableFactory implements Factory<SessionTable> {
  private final StorageModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public StorageModule_ProvideSessionTableFactory(StorageModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public SessionTable get() {
    // The helper is obtained on every call, and the module method runs again each time because
    // this factory keeps no instance.
    return provideSessionTable(module, databaseHelperProvider.get());
  }

  public static StorageModule_ProvideSessionTableFactory create(StorageModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    // create is a static alternative to the constructor and stores the same two references.
    return new StorageModule_ProvideSessionTableFactory(module, databaseHelperProvider);
  }

  public static SessionTable provideSessionTable(StorageModule instance,
      DatabaseHelper databaseHelper) {
    // A null SessionTable from the module is turned into a NullPointerException here instead of
    // being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionTable(databaseHelper));
  }
}
