/*
 * Provides the String from RoadblockViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * get() forwards to the static provide(), which rejects a null result via
 * checkNotNullFromProvides, and create() returns one lazily created shared instance.
 */
package com.ralleria.android.neutron.parentalpin.internal.roadblock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoadblockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoadblockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoadblockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoadblockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoadblockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
