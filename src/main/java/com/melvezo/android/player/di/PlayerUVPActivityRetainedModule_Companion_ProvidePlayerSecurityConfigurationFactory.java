/*
 * Supplies the PlayerSecurityConfig from a TopazDebugSettings and a Context. Both are pulled from
 * providers on each get() and passed to the module companion's providePlayerSecurityConfiguration.
 * The HttpClientWrapper factory in this package takes a PlayerSecurityConfig provider, so this is
 * the kind of value that factory consumes.
 */
package com.melvezo.android.player.di;

import android.content.Context;

import com.melvezo.android.player.security.PlayerSecurityConfig;
import com.quadafen.android.player.TopazDebugSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerUVPActivityRetainedModule_Companion_ProvidePlayerSecurityConfigurationFactory implements Factory<PlayerSecurityConfig> {
  private final Provider<TopazDebugSettings> topazDebugSettingsProvider;

  private final Provider<Context> contextProvider;

  public PlayerUVPActivityRetainedModule_Companion_ProvidePlayerSecurityConfigurationFactory(
      Provider<TopazDebugSettings> topazDebugSettingsProvider, Provider<Context> contextProvider) {
    this.topazDebugSettingsProvider = topazDebugSettingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerSecurityConfig get() {
    return providePlayerSecurityConfiguration(topazDebugSettingsProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; resolution is deferred to get().
   */
  public static PlayerUVPActivityRetainedModule_Companion_ProvidePlayerSecurityConfigurationFactory create(
      Provider<TopazDebugSettings> topazDebugSettingsProvider, Provider<Context> contextProvider) {
    return new PlayerUVPActivityRetainedModule_Companion_ProvidePlayerSecurityConfigurationFactory(topazDebugSettingsProvider, contextProvider);
  }

  public static PlayerSecurityConfig providePlayerSecurityConfiguration(
      TopazDebugSettings topazDebugSettings, Context context) {
    // A null from the module method is rejected with a NullPointerException, so callers can rely
    // on a non-null config.
    return Preconditions.checkNotNullFromProvides(PlayerUVPActivityRetainedModule.Companion.providePlayerSecurityConfiguration(topazDebugSettings, context));
  }
}
