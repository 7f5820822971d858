/*
 * Hands Dagger the String key from UpdateOverlayViewModel_HiltModules.KeyModule.provide. create
 * always returns the one instance held in the nested holder class. get and the static provide both
 * end in checkNotNullFromProvides, which throws on a null key.
 */
package com.zalravio.android.neutron.app.update.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateOverlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateOverlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateOverlayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateOverlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateOverlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
