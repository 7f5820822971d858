/*
 * Supplies the SessionSaverBus binding by calling the module's provideEpisodeSessionBus method and
 * rejecting a null result. It has no dependencies of its own, so every get() goes straight to the
 * module.
 */
package com.ralleria.android.neutron.resumewatching.integrationapi.dagger;

import com.quadafen.playplex.session.event.SessionSaverBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrossPlatformResumeWatchingSessionModule_ProvideEpisodeSessionBusFactory implements Factory<SessionSaverBus> {
  private final CrossPlatformResumeWatchingSessionModule module;

  public CrossPlatformResumeWatchingSessionModule_ProvideEpisodeSessionBusFactory(
      CrossPlatformResumeWatchingSessionModule module) {
    this.module = module;
  }

  @Override
  public SessionSaverBus get() {
    return provideEpisodeSessionBus(module);
  }

  public static CrossPlatformResumeWatchingSessionModule_ProvideEpisodeSessionBusFactory create(
      CrossPlatformResumeWatchingSessionModule module) {
    return new CrossPlatformResumeWatchingSessionModule_ProvideEpisodeSessionBusFactory(module);
  }

  public static SessionSaverBus provideEpisodeSessionBus(
      CrossPlatformResumeWatchingSessionModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing bus fails when it is injected rather than later at a call site. The method is static
    // so the generated component can call it without creating a factory instance.
    return Preconditions.checkNotNullFromProvides(module.provideEpisodeSessionBus());
  }
}
