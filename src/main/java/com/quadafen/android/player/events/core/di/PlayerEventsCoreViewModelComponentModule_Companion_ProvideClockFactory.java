/*
 * Supplies the Clock made by PlayerEventsCoreViewModelComponentModule.Companion.provideClock as a
 * Dagger Factory. Every get call goes through provideClock, which rejects a null Clock, and create
 * returns one shared factory.
 */
package com.quadafen.android.player.events.core.di;

import com.quadafen.android.player.events.core.handler.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerEventsCoreViewModelComponentModule_Companion_ProvideClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static PlayerEventsCoreViewModelComponentModule_Companion_ProvideClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNullFromProvides(PlayerEventsCoreViewModelComponentModule.Companion.provideClock());
  }

  /**
   * Keeps one factory instance, built by the JVM the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final PlayerEventsCoreViewModelComponentModule_Companion_ProvideClockFactory INSTANCE = new PlayerEventsCoreViewModelComponentModule_Companion_ProvideClockFactory();
  }
}
