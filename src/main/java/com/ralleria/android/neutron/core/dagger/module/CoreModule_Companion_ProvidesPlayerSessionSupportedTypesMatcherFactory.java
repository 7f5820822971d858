/*
 * Supplies a SessionSupportedTypesMatcher by resolving a PlayerFlavorConfig and a
 * SessionSupportedTypesMatcherFactory and passing both to
 * CoreModule.Companion.providesPlayerSessionSupportedTypesMatcher. The matcher factory is an
 * injected dependency and is separate from this class, which is the dagger Factory for the matcher
 * itself.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcher;
import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcherFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvidesPlayerSessionSupportedTypesMatcherFactory implements Factory<SessionSupportedTypesMatcher> {
  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  /**
   * Holds a provider of the domain SessionSupportedTypesMatcherFactory. It is unrelated to the
   * dagger Factory interface that this class implements.
   */
  private final Provider<SessionSupportedTypesMatcherFactory> sessionSupportedTypesMatcherFactoryProvider;

  public CoreModule_Companion_ProvidesPlayerSessionSupportedTypesMatcherFactory(
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<SessionSupportedTypesMatcherFactory> sessionSupportedTypesMatcherFactoryProvider) {
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.sessionSupportedTypesMatcherFactoryProvider = sessionSupportedTypesMatcherFactoryProvider;
  }

  @Override
  public SessionSupportedTypesMatcher get() {
    // The player flavor config is resolved before the matcher factory, and both are looked up
    // again on each call.
    return providesPlayerSessionSupportedTypesMatcher(playerFlavorConfigProvider.get(), sessionSupportedTypesMatcherFactoryProvider.get());
  }

  public static CoreModule_Companion_ProvidesPlayerSessionSupportedTypesMatcherFactory create(
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<SessionSupportedTypesMatcherFactory> sessionSupportedTypesMatcherFactoryProvider) {
    return new CoreModule_Companion_ProvidesPlayerSessionSupportedTypesMatcherFactory(playerFlavorConfigProvider, sessionSupportedTypesMatcherFactoryProvider);
  }

  public static SessionSupportedTypesMatcher providesPlayerSessionSupportedTypesMatcher(
      PlayerFlavorConfig playerFlavorConfig,
      SessionSupportedTypesMatcherFactory sessionSupportedTypesMatcherFactory) {
    // A null matcher from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.providesPlayerSessionSupportedTypesMatcher(playerFlavorConfig, sessionSupportedTypesMatcherFactory));
  }
}
