/*
 * Supplies the String returned by ManageWatchlistViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory, and checkNotNullFromProvides turns a null into a NullPointerException. One
 * stateless instance is shared through InstanceHolder, and class initialization creates it the
 * first time create() runs.
 */
package com.sybenia.android.neutron.manage.watchlist.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageWatchlistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
