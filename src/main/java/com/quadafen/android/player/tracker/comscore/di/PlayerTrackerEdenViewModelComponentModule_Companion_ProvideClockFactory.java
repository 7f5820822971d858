/*
 * Exposes the Clock from the module companion's provideClock method as a Dagger factory.
 * provideClock() throws a NullPointerException if that method returns null. create() always
 * returns the same stateless factory.
 */
package com.quadafen.android.player.tracker.comscore.di;

import com.quadafen.android.player.tracker.comscore.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerTrackerEdenViewModelComponentModule_Companion_ProvideClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static PlayerTrackerEdenViewModelComponentModule_Companion_ProvideClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNullFromProvides(PlayerTrackerEdenViewModelComponentModule.Companion.provideClock());
  }

  /**
   * The JVM initializes this holder the first time create() is called, so INSTANCE is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final PlayerTrackerEdenViewModelComponentModule_Companion_ProvideClockFactory INSTANCE = new PlayerTrackerEdenViewModelComponentModule_Companion_ProvideClockFactory();
  }
}
