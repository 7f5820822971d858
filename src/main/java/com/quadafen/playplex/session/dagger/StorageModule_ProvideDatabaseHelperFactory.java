/*
 * Supplies a DatabaseHelper to Dagger by passing a Context, taken from its provider, to
 * StorageModule.provideDatabaseHelper. get() defers to the static provideDatabaseHelper, which
 * callers holding a resolved Context can also use directly.
 */
package com.quadafen.playplex.session.dagger;

import android.content.Context;

import com.quadafen.playplex.session.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideDatabaseHelperFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    // Nothing is cached here: each get() asks the provider for a fresh Context and calls the
    // module method again.
    return provideDatabaseHelper(module, contextProvider.get());
  }

  public static StorageModule_ProvideDatabaseHelperFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideDatabaseHelperFactory(module, contextProvider);
  }

  public static DatabaseHelper provideDatabaseHelper(StorageModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than passing null on to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper(context));
  }
}
