/*
 * Supplies LifecycleApiImpl objects from three stored providers: a VideoLoaderHandler, the
 * PlayerHandlerManager and a PlutoSessionWrapper. get() resolves each provider and hands the
 * values, in constructor order, to newInstance, the only call to the LifecycleApiImpl constructor
 * here. The static create builds the factory from providers, and newInstance builds the object
 * from values already in hand.
 */
package com.quadafen.android.player.events.pluto;

import com.quadafen.android.player.events.pluto.gateway.PlutoSessionWrapper;
import com.quadafen.android.player.events.pluto.handler.PlayerHandlerManager;
import com.quadafen.android.player.events.pluto.handler.lifecycle.VideoLoaderHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleApiImpl_Factory implements Factory<LifecycleApiImpl> {
  private final Provider<VideoLoaderHandler> videoLoaderHandlerProvider;

  private final Provider<PlayerHandlerManager> playerHandlerManagerProvider;

  private final Provider<PlutoSessionWrapper> plutoSessionWrapperProvider;

  public LifecycleApiImpl_Factory(
      Provider<VideoLoaderHandler> videoLoaderHandlerProvider,
      Provider<PlayerHandlerManager> playerHandlerManagerProvider,
      Provider<PlutoSessionWrapper> plutoSessionWrapperProvider) {
    this.videoLoaderHandlerProvider = videoLoaderHandlerProvider;
    this.playerHandlerManagerProvider = playerHandlerManagerProvider;
    this.plutoSessionWrapperProvider = plutoSessionWrapperProvider;
  }

  @Override
  public LifecycleApiImpl get() {
    // All three providers are resolved before the constructor runs, so a failure in any of them
    // leaves no partly built LifecycleApiImpl.
    return newInstance(videoLoaderHandlerProvider.get(), playerHandlerManagerProvider.get(),
        plutoSessionWrapperProvider.get());
  }

  public static LifecycleApiImpl_Factory create(
      Provider<VideoLoaderHandler> videoLoaderHandlerProvider,
      Provider<PlayerHandlerManager> playerHandlerManagerProvider,
      Provider<PlutoSessionWrapper> plutoSessionWrapperProvider) {
    return new LifecycleApiImpl_Factory(videoLoaderHandlerProvider, playerHandlerManagerProvider, plutoSessionWrapperProvider);
  }

  public static LifecycleApiImpl newInstance(VideoLoaderHandler videoLoaderHandler,
      PlayerHandlerManager playerHandlerManager, PlutoSessionWrapper plutoSessionWrapper) {
    return new LifecycleApiImpl(videoLoaderHandler, playerHandlerManager, plutoSessionWrapper);
  }
}
