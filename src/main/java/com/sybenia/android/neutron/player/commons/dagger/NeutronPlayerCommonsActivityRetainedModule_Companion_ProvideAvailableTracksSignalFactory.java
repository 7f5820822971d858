/*
 * Supplies a TrackController by taking a VMNVideoPlayerWrapper from its provider and handing it to
 * NeutronPlayerCommonsActivityRetainedModule.Companion.provideAvailableTracksSignal, then
 * rejecting a null result.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper;
import com.quadafen.android.player.tracks.TrackController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideAvailableTracksSignalFactory implements Factory<TrackController> {
  /**
   * The wrapper is read from this provider on each get() call rather than once at construction, so
   * whatever the provider returns at that moment is used.
   */
  private final Provider<VMNVideoPlayerWrapper> vMNVideoPlayerWrapperProvider;

  public NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideAvailableTracksSignalFactory(
      Provider<VMNVideoPlayerWrapper> vMNVideoPlayerWrapperProvider) {
    this.vMNVideoPlayerWrapperProvider = vMNVideoPlayerWrapperProvider;
  }

  @Override
  public TrackController get() {
    return provideAvailableTracksSignal(vMNVideoPlayerWrapperProvider.get());
  }

  public static NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideAvailableTracksSignalFactory create(
      Provider<VMNVideoPlayerWrapper> vMNVideoPlayerWrapperProvider) {
    return new NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideAvailableTracksSignalFactory(vMNVideoPlayerWrapperProvider);
  }

  public static TrackController provideAvailableTracksSignal(
      VMNVideoPlayerWrapper vMNVideoPlayerWrapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands null to an injection site.
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsActivityRetainedModule.Companion.provideAvailableTracksSignal(vMNVideoPlayerWrapper));
  }
}
