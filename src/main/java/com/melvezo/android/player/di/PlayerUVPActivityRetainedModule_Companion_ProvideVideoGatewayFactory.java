/*
 * Supplies the VideoGateway from a single HttpClientWrapper, one step after the wrapper factory in
 * this package. get() resolves the wrapper provider, then the module companion's
 * provideVideoGateway builds the gateway.
 */
package com.melvezo.android.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.priralin.videogateway.common.VideoGateway;
import tech.priralin.videogateway.common.http.HttpClientWrapper;

public final class PlayerUVPActivityRetainedModule_Companion_ProvideVideoGatewayFactory implements Factory<VideoGateway> {
  private final Provider<HttpClientWrapper> httpClientWrapperProvider;

  public PlayerUVPActivityRetainedModule_Companion_ProvideVideoGatewayFactory(
      Provider<HttpClientWrapper> httpClientWrapperProvider) {
    this.httpClientWrapperProvider = httpClientWrapperProvider;
  }

  @Override
  public VideoGateway get() {
    return provideVideoGateway(httpClientWrapperProvider.get());
  }

  /**
   * Holds the provider only; the wrapper is not built until get().
   */
  public static PlayerUVPActivityRetainedModule_Companion_ProvideVideoGatewayFactory create(
      Provider<HttpClientWrapper> httpClientWrapperProvider) {
    return new PlayerUVPActivityRetainedModule_Companion_ProvideVideoGatewayFactory(httpClientWrapperProvider);
  }

  public static VideoGateway provideVideoGateway(HttpClientWrapper httpClientWrapper) {
    // A null gateway from the module method becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(PlayerUVPActivityRetainedModule.Companion.provideVideoGateway(httpClientWrapper));
  }
}
