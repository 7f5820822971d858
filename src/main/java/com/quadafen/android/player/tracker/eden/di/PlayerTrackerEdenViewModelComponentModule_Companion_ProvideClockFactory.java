/*
 * Supplies the shared Clock to Dagger by delegating to the companion of
 * PlayerTrackerEdenViewModelComponentModule, with one lazily created factory instance.
 */
package com.quadafen.android.player.tracker.eden.di;

import com.quadafen.android.player.tracker.eden.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerTrackerEdenViewModelComponentModule_Companion_ProvideClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  /**
   * The factory holds no state, so every caller gets the same instance, built on first access to
   * InstanceHolder.
   */
  public static PlayerTrackerEdenViewModelComponentModule_Companion_ProvideClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideClock() {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // to the graph.
    return Preconditions.checkNotNullFromProvides(PlayerTrackerEdenViewModelComponentModule.Companion.provideClock());
  }

  private static final class InstanceHolder {
    private static final PlayerTrackerEdenViewModelComponentModule_Companion_ProvideClockFactory INSTANCE = new PlayerTrackerEdenViewModelComponentModule_Companion_ProvideClockFactory();
  }
}
