/*
 * Supplies an AudioManagerWrapper as a Dagger Factory by passing the platform AudioManager from
 * audioManagerProvider to
 * SingletonModule.Companion.provideAudioManagerWrapper$neutron_commons_release. get() looks up the
 * AudioManager on every call and forwards it through the static helper, which rejects a null
 * result. No module instance is involved because the method lives on the companion object.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import android.media.AudioManager;

import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonModule_Companion_ProvideAudioManagerWrapper$neutron_commons_releaseFactory implements Factory<AudioManagerWrapper> {
  private final Provider<AudioManager> audioManagerProvider;

  public SingletonModule_Companion_ProvideAudioManagerWrapper$neutron_commons_releaseFactory(
      Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AudioManagerWrapper get() {
    // Each call re-reads the provider and calls the companion method, and the factory stores no
    // wrapper.
    return provideAudioManagerWrapper$neutron_commons_release(audioManagerProvider.get());
  }

  public static SingletonModule_Companion_ProvideAudioManagerWrapper$neutron_commons_releaseFactory create(
      Provider<AudioManager> audioManagerProvider) {
    return new SingletonModule_Companion_ProvideAudioManagerWrapper$neutron_commons_releaseFactory(audioManagerProvider);
  }

  public static AudioManagerWrapper provideAudioManagerWrapper$neutron_commons_release(AudioManager audioManager) {
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.provideAudioManagerWrapper$neutron_commons_release(audioManager));
  }
}
