/*
 * Builds a PlaybackActionHandler for dependency injection: get() reads both held providers each
 * time and hands their values to the constructor through newInstance. Nothing is cached here, so
 * each get() yields a new handler unless the component holding this factory scopes it.
 */
package com.melvezo.android.player.core.action;

import com.melvezo.android.player.core.Dispatchers;
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackActionHandler_Factory implements Factory<PlaybackActionHandler> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<LegacyPlayerHandler> legacyPlayerHandlerProvider;

  public PlaybackActionHandler_Factory(Provider<Dispatchers> dispatchersProvider,
      Provider<LegacyPlayerHandler> legacyPlayerHandlerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.legacyPlayerHandlerProvider = legacyPlayerHandlerProvider;
  }

  @Override
  public PlaybackActionHandler get() {
    return newInstance(dispatchersProvider.get(), legacyPlayerHandlerProvider.get());
  }

  public static PlaybackActionHandler_Factory create(
      Provider<Dispatchers> dispatchersProvider,
      Provider<LegacyPlayerHandler> legacyPlayerHandlerProvider) {
    return new PlaybackActionHandler_Factory(dispatchersProvider, legacyPlayerHandlerProvider);
  }

  /**
   * Direct path for a caller that already holds both dependencies; it skips the providers and
   * calls the constructor.
   */
  public static PlaybackActionHandler newInstance(Dispatchers dispatchers,
      LegacyPlayerHandler legacyPlayerHandler) {
    return new PlaybackActionHandler(dispatchers, legacyPlayerHandler);
  }
}
