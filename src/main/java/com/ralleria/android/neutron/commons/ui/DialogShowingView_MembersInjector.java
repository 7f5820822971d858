/*
 * Sets the audioPlayer field on a DialogShowingView that already exists, taking a player from the
 * provider each time injectMembers runs. The static setter carries the ConfigDecorated annotation,
 * which marks which AudioPlayer binding is meant.
 */
package com.ralleria.android.neutron.commons.ui;

import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer;
import com.ralleria.android.neutron.modulesapi.audio.ConfigDecorated;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogShowingView_MembersInjector implements MembersInjector<DialogShowingView> {
  private final Provider<AudioPlayer> audioPlayerProvider;

  public DialogShowingView_MembersInjector(Provider<AudioPlayer> audioPlayerProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<DialogShowingView> create(
      Provider<AudioPlayer> audioPlayerProvider) {
    return new DialogShowingView_MembersInjector(audioPlayerProvider);
  }

  @Override
  public void injectMembers(DialogShowingView instance) {
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; any earlier value
   * is overwritten.
   */
  @ConfigDecorated
  public static void injectAudioPlayer(DialogShowingView instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
