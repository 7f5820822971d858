/*
 * Dagger Factory for the String key supplied by
 * PlaybackPositionSaverViewModel_HiltModules.KeyModule.provide; it holds no state, so create
 * always returns the one instance kept in InstanceHolder.
 */
package com.quadafen.android.player.playback.position.saver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaybackPositionSaverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaybackPositionSaverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(PlaybackPositionSaverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaybackPositionSaverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaybackPositionSaverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
