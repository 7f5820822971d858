/*
 * Passes the string returned by the KeyModule's provide method to Dagger through one shared
 * factory. provide() throws a NullPointerException if that method returns null.
 */
package com.quadafen.android.player.tracker.comscore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComscoreTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComscoreTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComscoreTrackerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ComscoreTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComscoreTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
