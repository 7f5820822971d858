/*
 * Dagger factory for the String returned by EpgViewModelImpl_HiltModules.KeyModule.provide();
 * get() and the static provide() both delegate to that method and throw if it returns null.
 */
package com.sybenia.android.neutron.player.epg.commons.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class EpgViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EpgViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EpgViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded by a call to create().
     */
    private static final EpgViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpgViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
