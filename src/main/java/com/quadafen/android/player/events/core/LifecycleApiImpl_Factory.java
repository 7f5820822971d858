/*
 * Builds LifecycleApiImpl objects for Dagger from three providers: a LifecycleHandler, a
 * VideoLoaderHandler and a PlayerHandlerManager. The constructor and create only store the
 * providers, so no handler is obtained until get runs. get then reads each provider once and
 * passes the three values to newInstance, which calls the LifecycleApiImpl constructor with the
 * same argument order.
 */
package com.quadafen.android.player.events.core;

import com.quadafen.android.player.events.core.handler.PlayerHandlerManager;
import com.quadafen.android.player.events.core.handler.lifecycle.LifecycleHandler;
import com.quadafen.android.player.events.core.handler.lifecycle.VideoLoaderHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleApiImpl_Factory implements Factory<LifecycleApiImpl> {
  private final Provider<LifecycleHandler> lifecycleHandlerProvider;

  private final Provider<VideoLoaderHandler> videoLoaderHandlerProvider;

  private final Provider<PlayerHandlerManager> playerHandlerManagerProvider;

  public LifecycleApiImpl_Factory(Provider<LifecycleHandler> lifecycleHandlerProvider,
      Provider<VideoLoaderHandler> videoLoaderHandlerProvider,
      Provider<PlayerHandlerManager> playerHandlerManagerProvider) {
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    this.videoLoaderHandlerProvider = videoLoaderHandlerProvider;
    this.playerHandlerManagerProvider = playerHandlerManagerProvider;
  }

  @Override
  public LifecycleApiImpl get() {
    // The providers are read in constructor-parameter order; each call to get builds a new
    // LifecycleApiImpl, so any sharing depends only on what the providers return.
    return newInstance(lifecycleHandlerProvider.get(), videoLoaderHandlerProvider.get(), playerHandlerManagerProvider.get());
  }

  public static LifecycleApiImpl_Factory create(
      Provider<LifecycleHandler> lifecycleHandlerProvider,
      Provider<VideoLoaderHandler> videoLoaderHandlerProvider,
      Provider<PlayerHandlerManager> playerHandlerManagerProvider) {
    return new LifecycleApiImpl_Factory(lifecycleHandlerProvider, videoLoaderHandlerProvider, playerHandlerManagerProvider);
  }

  /**
   * Static entry point that skips the providers. Callers must pass the three handlers in this
   * exact order.
   */
  public static LifecycleApiImpl newInstance(LifecycleHandler lifecycleHandler,
      VideoLoaderHandler videoLoaderHandler, PlayerHandlerManager playerHandlerManager) {
    return new LifecycleApiImpl(lifecycleHandler, videoLoaderHandler, playerHandlerManager);
  }
}
