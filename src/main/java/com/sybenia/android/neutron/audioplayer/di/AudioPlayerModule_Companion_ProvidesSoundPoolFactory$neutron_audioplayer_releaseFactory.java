/*
 * Supplies a SoundPool by calling the static companion method on AudioPlayerModule and
 * null-checking its result. The factory holds no state, so create() always returns the single
 * InstanceHolder instance. Every get() calls the module method again, so whether a new SoundPool
 * is returned each time depends on that method.
 */
package com.sybenia.android.neutron.audioplayer.di;

import android.media.SoundPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioPlayerModule_Companion_ProvidesSoundPoolFactory$neutron_audioplayer_releaseFactory implements Factory<SoundPool> {
  @Override
  public SoundPool get() {
    return providesSoundPoolFactory$neutron_audioplayer_release();
  }

  public static AudioPlayerModule_Companion_ProvidesSoundPoolFactory$neutron_audioplayer_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SoundPool providesSoundPoolFactory$neutron_audioplayer_release() {
    return Preconditions.checkNotNullFromProvides(AudioPlayerModule.Companion.providesSoundPoolFactory$neutron_audioplayer_release());
  }

  private static final class InstanceHolder {
    private static final AudioPlayerModule_Companion_ProvidesSoundPoolFactory$neutron_audioplayer_releaseFactory INSTANCE = new AudioPlayerModule_Companion_ProvidesSoundPoolFactory$neutron_audioplayer_releaseFactory();
  }
}
