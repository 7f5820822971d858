/*
 * Supplies a PlayerThread from NeutronPlayerCommonsModule.Companion.providePlayerThread, which
 * takes no inputs, so the factory holds no fields.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.sybenia.android.neutron.player.commons.api.thread.PlayerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeutronPlayerCommonsModule_Companion_ProvidePlayerThreadFactory implements Factory<PlayerThread> {
  @Override
  public PlayerThread get() {
    return providePlayerThread();
  }

  public static NeutronPlayerCommonsModule_Companion_ProvidePlayerThreadFactory create() {
    // With no providers to capture, create() hands back one shared instance instead of allocating
    // a factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static PlayerThread providePlayerThread() {
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsModule.Companion.providePlayerThread());
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it. JVM class
   * initialisation makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final NeutronPlayerCommonsModule_Companion_ProvidePlayerThreadFactory INSTANCE = new NeutronPlayerCommonsModule_Companion_ProvidePlayerThreadFactory();
  }
}
