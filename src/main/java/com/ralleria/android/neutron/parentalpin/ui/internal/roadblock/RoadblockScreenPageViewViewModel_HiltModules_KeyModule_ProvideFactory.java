/*
 * Exposes the String key returned by
 * RoadblockScreenPageViewViewModel_HiltModules.KeyModule.provide() as a Dagger Factory, using one
 * shared instance held in a lazily loaded holder class. get() delegates to provide(), which fails
 * through checkNotNullFromProvides if the module returns null.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.roadblock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoadblockScreenPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoadblockScreenPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoadblockScreenPageViewViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised on the first create() call, so the single instance is built
  // lazily without explicit locking.
  private static final class InstanceHolder {
    private static final RoadblockScreenPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoadblockScreenPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
