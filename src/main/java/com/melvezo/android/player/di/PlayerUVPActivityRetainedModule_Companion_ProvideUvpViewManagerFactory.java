/*
 * Supplies the UvpViewManager by resolving an ErrorSlateProvider and a LegacyPlayerHandler and
 * passing them to the module companion's provideUvpViewManager. Both providers are read on every
 * get() and nothing is cached, so repeated calls return whatever the module method returns each
 * time. Any scoping is left to the component that holds this factory.
 */
package com.melvezo.android.player.di;

import com.melvezo.android.player.api.UvpViewManager;
import com.melvezo.android.player.providers.ErrorSlateProvider;
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerUVPActivityRetainedModule_Companion_ProvideUvpViewManagerFactory implements Factory<UvpViewManager> {
  /**
   * Despite the name, this is a Provider of ErrorSlateProvider; its get() returns the
   * ErrorSlateProvider itself.
   */
  private final Provider<ErrorSlateProvider> errorSlateProvider;

  private final Provider<LegacyPlayerHandler> legacyPlayerHandlerProvider;

  public PlayerUVPActivityRetainedModule_Companion_ProvideUvpViewManagerFactory(
      Provider<ErrorSlateProvider> errorSlateProvider,
      Provider<LegacyPlayerHandler> legacyPlayerHandlerProvider) {
    this.errorSlateProvider = errorSlateProvider;
    this.legacyPlayerHandlerProvider = legacyPlayerHandlerProvider;
  }

  @Override
  public UvpViewManager get() {
    return provideUvpViewManager(errorSlateProvider.get(), legacyPlayerHandlerProvider.get());
  }

  public static PlayerUVPActivityRetainedModule_Companion_ProvideUvpViewManagerFactory create(
      Provider<ErrorSlateProvider> errorSlateProvider,
      Provider<LegacyPlayerHandler> legacyPlayerHandlerProvider) {
    return new PlayerUVPActivityRetainedModule_Companion_ProvideUvpViewManagerFactory(errorSlateProvider, legacyPlayerHandlerProvider);
  }

  public static UvpViewManager provideUvpViewManager(ErrorSlateProvider errorSlateProvider,
      LegacyPlayerHandler legacyPlayerHandler) {
    // Rejects a null manager with a NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(PlayerUVPActivityRetainedModule.Companion.provideUvpViewManager(errorSlateProvider, legacyPlayerHandler));
  }
}
