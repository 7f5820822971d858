/*
 * Passes the string from the KeyModule's provide method to Dagger through a single shared factory.
 * A null result makes provide() throw a NullPointerException.
 */
package com.quadafen.android.player.tracker.eden;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EdenTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EdenTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EdenTrackerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final EdenTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EdenTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
