/*
 * Supplies Dagger with the String key returned by
 * UpdateOverlayDialogPageViewModel_HiltModules.KeyModule.provide. A single factory instance is
 * shared through a holder class that is initialised on first use. provide rejects a null key via
 * checkNotNullFromProvides, and get simply delegates to provide.
 */
package com.zalravio.android.neutron.app.update.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateOverlayDialogPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateOverlayDialogPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateOverlayDialogPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateOverlayDialogPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateOverlayDialogPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
