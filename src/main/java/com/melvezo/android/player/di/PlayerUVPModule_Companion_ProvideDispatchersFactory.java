/*
 * Supplies Dispatchers from a module companion method that takes no arguments, so the factory has
 * no state and one shared instance serves every create() call.
 */
package com.melvezo.android.player.di;

import com.melvezo.android.player.core.Dispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerUVPModule_Companion_ProvideDispatchersFactory implements Factory<Dispatchers> {
  @Override
  public Dispatchers get() {
    return provideDispatchers();
  }

  public static PlayerUVPModule_Companion_ProvideDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatchers provideDispatchers() {
    return Preconditions.checkNotNullFromProvides(PlayerUVPModule.Companion.provideDispatchers());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE lazily and thread-safely on the first access to this
   * class.
   */
  private static final class InstanceHolder {
    private static final PlayerUVPModule_Companion_ProvideDispatchersFactory INSTANCE = new PlayerUVPModule_Companion_ProvideDispatchersFactory();
  }
}
