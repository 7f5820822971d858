/*
 * Supplies the HttpClientWrapper by resolving a PlayerSecurityConfig and a Context from their
 * providers and passing them to the module companion's provideHttpClientWrapper. The factory keeps
 * no state beyond the two providers, so each get() asks both again and calls the module method
 * anew.
 */
package com.melvezo.android.player.di;

import android.content.Context;

import com.melvezo.android.player.security.PlayerSecurityConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.priralin.videogateway.common.http.HttpClientWrapper;

public final class PlayerUVPActivityRetainedModule_Companion_ProvideHttpClientWrapperFactory implements Factory<HttpClientWrapper> {
  private final Provider<PlayerSecurityConfig> playerSecurityConfigProvider;

  private final Provider<Context> contextProvider;

  public PlayerUVPActivityRetainedModule_Companion_ProvideHttpClientWrapperFactory(
      Provider<PlayerSecurityConfig> playerSecurityConfigProvider,
      Provider<Context> contextProvider) {
    this.playerSecurityConfigProvider = playerSecurityConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpClientWrapper get() {
    return provideHttpClientWrapper(playerSecurityConfigProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static PlayerUVPActivityRetainedModule_Companion_ProvideHttpClientWrapperFactory create(
      Provider<PlayerSecurityConfig> playerSecurityConfigProvider,
      Provider<Context> contextProvider) {
    return new PlayerUVPActivityRetainedModule_Companion_ProvideHttpClientWrapperFactory(playerSecurityConfigProvider, contextProvider);
  }

  public static HttpClientWrapper provideHttpClientWrapper(PlayerSecurityConfig playerSecurityConfig,
      Context context) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException here, instead of letting null reach whoever injects the wrapper.
    return Preconditions.checkNotNullFromProvides(PlayerUVPActivityRetainedModule.Companion.provideHttpClientWrapper(playerSecurityConfig, context));
  }
}
