/*
 * Exposes the companion module's providePlayerDispatchers as a Dagger Factory that holds no state,
 * so one shared instance serves every caller. get() delegates to the static method, which throws a
 * NullPointerException if the module returns null.
 */
package com.quadafen.android.player.events.shared.di;

import com.quadafen.android.player.events.shared.configuration.PlayerDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerEventsSharedViewModelComponentModule_Companion_ProvidePlayerDispatchersFactory implements Factory<PlayerDispatchers> {
  @Override
  public PlayerDispatchers get() {
    return providePlayerDispatchers();
  }

  public static PlayerEventsSharedViewModelComponentModule_Companion_ProvidePlayerDispatchersFactory create(
      ) {
    // The holder class is initialized, creating INSTANCE, the first time create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static PlayerDispatchers providePlayerDispatchers() {
    return Preconditions.checkNotNullFromProvides(PlayerEventsSharedViewModelComponentModule.Companion.providePlayerDispatchers());
  }

  private static final class InstanceHolder {
    private static final PlayerEventsSharedViewModelComponentModule_Companion_ProvidePlayerDispatchersFactory INSTANCE = new PlayerEventsSharedViewModelComponentModule_Companion_ProvidePlayerDispatchersFactory();
  }
}
