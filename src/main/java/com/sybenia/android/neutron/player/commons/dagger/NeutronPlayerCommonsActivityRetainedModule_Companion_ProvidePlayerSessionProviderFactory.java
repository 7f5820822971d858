/*
 * Produces a PlayerSessionProvider by resolving a PlayerSessionProviderFactory and passing it to
 * the module companion's providePlayerSessionProvider.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.sybenia.android.neutron.player.commons.internal.PlayerSessionProviderFactory;
import com.quadafen.android.player.avia.PlayerSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerCommonsActivityRetainedModule_Companion_ProvidePlayerSessionProviderFactory implements Factory<PlayerSessionProvider> {
  /**
   * Resolved lazily on each get() call, never at construction.
   */
  private final Provider<PlayerSessionProviderFactory> playerSessionProviderFactoryProvider;

  public NeutronPlayerCommonsActivityRetainedModule_Companion_ProvidePlayerSessionProviderFactory(
      Provider<PlayerSessionProviderFactory> playerSessionProviderFactoryProvider) {
    this.playerSessionProviderFactoryProvider = playerSessionProviderFactoryProvider;
  }

  @Override
  public PlayerSessionProvider get() {
    // Each call runs the module method again, so repeated get() calls can yield distinct
    // PlayerSessionProvider objects unless the module method returns a shared one.
    return providePlayerSessionProvider(playerSessionProviderFactoryProvider.get());
  }

  public static NeutronPlayerCommonsActivityRetainedModule_Companion_ProvidePlayerSessionProviderFactory create(
      Provider<PlayerSessionProviderFactory> playerSessionProviderFactoryProvider) {
    return new NeutronPlayerCommonsActivityRetainedModule_Companion_ProvidePlayerSessionProviderFactory(playerSessionProviderFactoryProvider);
  }

  public static PlayerSessionProvider providePlayerSessionProvider(
      PlayerSessionProviderFactory playerSessionProviderFactory) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // being handed to injection sites.
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsActivityRetainedModule.Companion.providePlayerSessionProvider(playerSessionProviderFactory));
  }
}
