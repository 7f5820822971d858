/*
 * Fills the two injected fields of a BaseSplashActivity. injectMembers takes one value from each
 * provider and writes it straight onto the instance, the layout config first and then the audio
 * player. The static inject methods let other code set a single field without going through a
 * provider.
 */
package com.sybenia.android.neutron.splash.ui.internal;

import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig;
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSplashActivity_MembersInjector implements MembersInjector<BaseSplashActivity> {
  private final Provider<SplashLayoutConfig> splashLayoutConfigProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public BaseSplashActivity_MembersInjector(
      Provider<SplashLayoutConfig> splashLayoutConfigProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.splashLayoutConfigProvider = splashLayoutConfigProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  /**
   * Builds a new injector around the given providers on every call, so nothing is cached here.
   */
  public static MembersInjector<BaseSplashActivity> create(
      Provider<SplashLayoutConfig> splashLayoutConfigProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new BaseSplashActivity_MembersInjector(splashLayoutConfigProvider, audioPlayerProvider);
  }

  @Override
  public void injectMembers(BaseSplashActivity instance) {
    // Each provider's get() is called once per injection, so the activity receives whatever value
    // the provider hands out at that moment.
    injectSplashLayoutConfig(instance, splashLayoutConfigProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  public static void injectSplashLayoutConfig(
      BaseSplashActivity instance, SplashLayoutConfig splashLayoutConfig) {
    // Assigns the activity's field directly, so the field must stay visible from this package.
    instance.splashLayoutConfig = splashLayoutConfig;
  }

  public static void injectAudioPlayer(BaseSplashActivity instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
