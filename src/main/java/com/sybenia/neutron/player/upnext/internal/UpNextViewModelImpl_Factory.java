/*
 * Creates UpNextViewModelImpl from seven dependencies that cover the media controls, countdown,
 * reporting, end actions, content, player events and overlay visibility. get() resolves six of
 * them at once but wraps the countdown Provider in DoubleCheck.lazy. The countdown provider is
 * therefore not created until the view model first asks for it. Every get() call builds a new view
 * model, with its own Lazy, through the static newInstance, which can also be called directly with
 * resolved values.
 */
package com.sybenia.neutron.player.upnext.internal;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility;
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpNextViewModelImpl_Factory implements Factory<UpNextViewModelImpl> {
  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  /**
   * Held as a Provider rather than an instance, so it can be wrapped lazily in get() instead of
   * resolved at construction.
   */
  private final Provider<UpNextCountdownProvider> upNextCountdownProvider;

  private final Provider<UpNextReporter> upNextReporterProvider;

  private final Provider<EndActionManager> endActionManagerProvider;

  private final Provider<PlayerContent> playerContentProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider;

  public UpNextViewModelImpl_Factory(
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<UpNextCountdownProvider> upNextCountdownProvider,
      Provider<UpNextReporter> upNextReporterProvider,
      Provider<EndActionManager> endActionManagerProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider) {
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.upNextCountdownProvider = upNextCountdownProvider;
    this.upNextReporterProvider = upNextReporterProvider;
    this.endActionManagerProvider = endActionManagerProvider;
    this.playerContentProvider = playerContentProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.videoEndActionOverlaysVisibilityProvider = videoEndActionOverlaysVisibilityProvider;
  }

  /**
   * Returns a new view model each time; any sharing between screens has to come from scoping
   * outside this factory.
   */
  @Override
  public UpNextViewModelImpl get() {
    // DoubleCheck.lazy defers upNextCountdownProvider.get() until Lazy.get() is first called, then
    // returns that same instance on later calls for this view model. It creates a fresh Lazy per
    // call here, so the memoized value is never shared across view models.
    return newInstance(controlsClientControllerProvider.get(), DoubleCheck.lazy(upNextCountdownProvider), upNextReporterProvider.get(), endActionManagerProvider.get(), playerContentProvider.get(), videoPlayerEventBusProvider.get(), videoEndActionOverlaysVisibilityProvider.get());
  }

  /**
   * The parameter order must stay identical to the constructor and to newInstance, since Provider
   * arguments of different types are passed positionally through all three.
   */
  public static UpNextViewModelImpl_Factory create(
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<UpNextCountdownProvider> upNextCountdownProvider,
      Provider<UpNextReporter> upNextReporterProvider,
      Provider<EndActionManager> endActionManagerProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider) {
    return new UpNextViewModelImpl_Factory(controlsClientControllerProvider, upNextCountdownProvider, upNextReporterProvider, endActionManagerProvider, playerContentProvider, videoPlayerEventBusProvider, videoEndActionOverlaysVisibilityProvider);
  }

  /**
   * Callers that build the view model by hand must supply the countdown as a Lazy, for example via
   * DoubleCheck.lazy, and the other six arguments as ready instances.
   */
  public static UpNextViewModelImpl newInstance(
      MediaControlsClientController controlsClientController,
      Lazy<UpNextCountdownProvider> upNextCountdownProvider, UpNextReporter upNextReporter,
      EndActionManager endActionManager, PlayerContent playerContent,
      VideoPlayerEventBus videoPlayerEventBus,
      VideoEndActionOverlaysVisibility videoEndActionOverlaysVisibility) {
    return new UpNextViewModelImpl(controlsClientController, upNextCountdownProvider, upNextReporter, endActionManager, playerContent, videoPlayerEventBus, videoEndActionOverlaysVisibility);
  }
}
