/*
 * Exposes the String from ManageWatchlistPageViewViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory. Both get() and the static provide() go through the same null check, so a null
 * key fails with NullPointerException.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageWatchlistPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageWatchlistPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageWatchlistPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, and JVM
   * class initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final ManageWatchlistPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageWatchlistPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
