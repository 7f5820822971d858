/*
 * Turns a PlayerConfig into a TimeTrackerDelegate by delegating to the module companion's
 * provideTimeTrackerDelegate and null-checking what comes back.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate;
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideTimeTrackerDelegateFactory implements Factory<TimeTrackerDelegate> {
  /**
   * Kept as a provider so the PlayerConfig is looked up only when a delegate is actually
   * requested.
   */
  private final Provider<PlayerConfig> playerConfigProvider;

  public NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideTimeTrackerDelegateFactory(
      Provider<PlayerConfig> playerConfigProvider) {
    this.playerConfigProvider = playerConfigProvider;
  }

  @Override
  public TimeTrackerDelegate get() {
    // No memoisation: every get() reads the config and invokes the module method afresh.
    return provideTimeTrackerDelegate(playerConfigProvider.get());
  }

  public static NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideTimeTrackerDelegateFactory create(
      Provider<PlayerConfig> playerConfigProvider) {
    return new NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideTimeTrackerDelegateFactory(playerConfigProvider);
  }

  public static TimeTrackerDelegate provideTimeTrackerDelegate(PlayerConfig playerConfig) {
    // Throws NullPointerException rather than returning null if the module method yields nothing.
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsActivityRetainedModule.Companion.provideTimeTrackerDelegate(playerConfig));
  }
}
