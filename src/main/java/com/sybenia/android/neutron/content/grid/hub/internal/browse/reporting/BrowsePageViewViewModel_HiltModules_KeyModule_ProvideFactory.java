/*
 * Supplies a String key to Dagger by calling
 * BrowsePageViewViewModel_HiltModules.KeyModule.provide(), and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowsePageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrowsePageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() returns one shared instance, kept in a nested holder
    // class that the JVM initializes on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrowsePageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrowsePageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowsePageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
