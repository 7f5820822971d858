/*
 * Assembles a Player from twenty collaborators covering captions, ads, error tracking, playback
 * attempts, logging, audio, configuration and player events. The constructor stores one Provider
 * per collaborator. get() resolves all twenty and passes them to newInstance in the order of
 * Player's constructor, and newInstance calls that constructor. create() is a static wrapper over
 * the factory constructor, and newInstance() lets a caller build a Player from objects it already
 * holds. Apart from the providers, no state carries over between calls, so each get() constructs a
 * new Player.
 */
package com.ralleria.android.neutron.player.mediator;

import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper;
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate;
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker;
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler;
import com.ralleria.android.neutron.player.mediator.accessibility.AccessibilityClosedCaptionsStateTrackerFactory;
import com.ralleria.android.neutron.player.mediator.delegate.ClosedCaptionsAvailabilityDelegate;
import com.ralleria.android.neutron.player.mediator.delegate.PlayerDelegates;
import com.ralleria.android.neutron.player.mediator.delegate.PlayerEventsDelegate;
import com.ralleria.android.neutron.player.mediator.delegate.VideoPlaybackAttemptDelegate;
import com.ralleria.android.neutron.player.mediator.utils.PlayheadPositionUtils;
import com.ralleria.android.neutron.player.mediator.wrapper.PlayerLogWrapper;
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.plugin.captions.CaptionsController;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * All twenty fields are final and set once in the constructor, so one factory instance can serve
 * any number of get() calls without changing.
 */
public final class Player_Factory implements Factory<Player> {
  private final Provider<PlayerContextWrapper> playerContextWrapperProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<AccessibilityClosedCaptionsStateTrackerFactory> closedCaptionsStateTrackerFactoryProvider;

  private final Provider<ClosedCaptionsAvailabilityDelegate> captionsAvailabilityDelegateProvider;

  private final Provider<PlayerDelegates> delegatesProvider;

  private final Provider<TimeTrackerDelegate> timeTrackerDelegateProvider;

  /**
   * The whole set of error trackers comes through as one object. The factory neither inspects nor
   * rebuilds it, so an empty set reaches Player exactly as the provider returned it.
   */
  private final Provider<Set<ErrorStateTracker>> errorStateTrackersProvider;

  private final Provider<PlayerAdsDelegate> playerAdsDelegateProvider;

  private final Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider;

  private final Provider<VideoPlaybackAttemptDelegate> videoPlaybackAttemptDelegateProvider;

  /**
   * The player and its wrapper below are separate bindings. This factory does not derive one from
   * the other, because each has its own provider.
   */
  private final Provider<VMNVideoPlayer> videoPlayerProvider;

  private final Provider<PlayerLogWrapper> playerLogProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<PlayheadPositionUtils> playheadPositionUtilsProvider;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<AudioManagerWrapper> audioManagerWrapperProvider;

  private final Provider<VMNVideoPlayerWrapper> vmnVideoPlayerWrapperProvider;

  /**
   * Only the nested ObserverBase type of CaptionsController is requested, so any binding for that
   * observer type fills this slot.
   */
  private final Provider<CaptionsController.ObserverBase> closeCaptionsEventListenerProvider;

  private final Provider<PlayerEventsDelegate> playerEventsDelegateProvider;

  private final Provider<VideoPlayerEventHandler> videoPlayerEventHandlerProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no
   * collaborator. Resolution is deferred until get().
   */
  public Player_Factory(Provider<PlayerContextWrapper> playerContextWrapperProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<AccessibilityClosedCaptionsStateTrackerFactory> closedCaptionsStateTrackerFactoryProvider,
      Provider<ClosedCaptionsAvailabilityDelegate> captionsAvailabilityDelegateProvider,
      Provider<PlayerDelegates> delegatesProvider,
      Provider<TimeTrackerDelegate> timeTrackerDelegateProvider,
      Provider<Set<ErrorStateTracker>> errorStateTrackersProvider,
      Provider<PlayerAdsDelegate> playerAdsDelegateProvider,
      Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider,
      Provider<VideoPlaybackAttemptDelegate> videoPlaybackAttemptDelegateProvider,
      Provider<VMNVideoPlayer> videoPlayerProvider, Provider<PlayerLogWrapper> playerLogProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<PlayheadPositionUtils> playheadPositionUtilsProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<AudioManagerWrapper> audioManagerWrapperProvider,
      Provider<VMNVideoPlayerWrapper> vmnVideoPlayerWrapperProvider,
      Provider<CaptionsController.ObserverBase> closeCaptionsEventListenerProvider,
      Provider<PlayerEventsDelegate> playerEventsDelegateProvider,
      Provider<VideoPlayerEventHandler> videoPlayerEventHandlerProvider) {
    this.playerContextWrapperProvider = playerContextWrapperProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.closedCaptionsStateTrackerFactoryProvider = closedCaptionsStateTrackerFactoryProvider;
    this.captionsAvailabilityDelegateProvider = captionsAvailabilityDelegateProvider;
    this.delegatesProvider = delegatesProvider;
    this.timeTrackerDelegateProvider = timeTrackerDelegateProvider;
    this.errorStateTrackersProvider = errorStateTrackersProvider;
    this.playerAdsDelegateProvider = playerAdsDelegateProvider;
    this.mediaTokenContentHolderProvider = mediaTokenContentHolderProvider;
    this.videoPlaybackAttemptDelegateProvider = videoPlaybackAttemptDelegateProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.playerLogProvider = playerLogProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.playheadPositionUtilsProvider = playheadPositionUtilsProvider;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.audioManagerWrapperProvider = audioManagerWrapperProvider;
    this.vmnVideoPlayerWrapperProvider = vmnVideoPlayerWrapperProvider;
    this.closeCaptionsEventListenerProvider = closeCaptionsEventListenerProvider;
    this.playerEventsDelegateProvider = playerEventsDelegateProvider;
    this.videoPlayerEventHandlerProvider = videoPlayerEventHandlerProvider;
  }

  /**
   * Fulfils the Provider contract that Factory extends. Each call builds a fresh Player through
   * newInstance.
   */
  @Override
  public Player get() {
    // Each provider is called once per Player, left to right as written. If one throws, the
    // providers after it are never asked and no Player is built. Whether collaborators are shared
    // across Players depends on each provider's binding, since this line just uses whatever get()
    // returns.
    return newInstance(playerContextWrapperProvider.get(), getAppConfigurationUseCaseProvider.get(), closedCaptionsStateTrackerFactoryProvider.get(), captionsAvailabilityDelegateProvider.get(), delegatesProvider.get(), timeTrackerDelegateProvider.get(), errorStateTrackersProvider.get(), playerAdsDelegateProvider.get(), mediaTokenContentHolderProvider.get(), videoPlaybackAttemptDelegateProvider.get(), videoPlayerProvider.get(), playerLogProvider.get(), appLocalConfigProvider.get(), playheadPositionUtilsProvider.get(), playerFlavorConfigProvider.get(), audioManagerWrapperProvider.get(), vmnVideoPlayerWrapperProvider.get(), closeCaptionsEventListenerProvider.get(), playerEventsDelegateProvider.get(), videoPlayerEventHandlerProvider.get());
  }

  public static Player_Factory create(
      Provider<PlayerContextWrapper> playerContextWrapperProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<AccessibilityClosedCaptionsStateTrackerFactory> closedCaptionsStateTrackerFactoryProvider,
      Provider<ClosedCaptionsAvailabilityDelegate> captionsAvailabilityDelegateProvider,
      Provider<PlayerDelegates> delegatesProvider,
      Provider<TimeTrackerDelegate> timeTrackerDelegateProvider,
      Provider<Set<ErrorStateTracker>> errorStateTrackersProvider,
      Provider<PlayerAdsDelegate> playerAdsDelegateProvider,
      Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider,
      Provider<VideoPlaybackAttemptDelegate> videoPlaybackAttemptDelegateProvider,
      Provider<VMNVideoPlayer> videoPlayerProvider, Provider<PlayerLogWrapper> playerLogProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<PlayheadPositionUtils> playheadPositionUtilsProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<AudioManagerWrapper> audioManagerWrapperProvider,
      Provider<VMNVideoPlayerWrapper> vmnVideoPlayerWrapperProvider,
      Provider<CaptionsController.ObserverBase> closeCaptionsEventListenerProvider,
      Provider<PlayerEventsDelegate> playerEventsDelegateProvider,
      Provider<VideoPlayerEventHandler> videoPlayerEventHandlerProvider) {
    // Takes the same twenty providers in the same order as the constructor and adds nothing.
    // Adding or removing a dependency means changing the fields, the constructor, create, get and
    // newInstance together, keeping their orders aligned.
    return new Player_Factory(playerContextWrapperProvider, getAppConfigurationUseCaseProvider, closedCaptionsStateTrackerFactoryProvider, captionsAvailabilityDelegateProvider, delegatesProvider, timeTrackerDelegateProvider, errorStateTrackersProvider, playerAdsDelegateProvider, mediaTokenContentHolderProvider, videoPlaybackAttemptDelegateProvider, videoPlayerProvider, playerLogProvider, appLocalConfigProvider, playheadPositionUtilsProvider, playerFlavorConfigProvider, audioManagerWrapperProvider, vmnVideoPlayerWrapperProvider, closeCaptionsEventListenerProvider, playerEventsDelegateProvider, videoPlayerEventHandlerProvider);
  }

  public static Player newInstance(PlayerContextWrapper playerContextWrapper,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      AccessibilityClosedCaptionsStateTrackerFactory closedCaptionsStateTrackerFactory,
      ClosedCaptionsAvailabilityDelegate captionsAvailabilityDelegate, PlayerDelegates delegates,
      TimeTrackerDelegate timeTrackerDelegate, Set<ErrorStateTracker> errorStateTrackers,
      PlayerAdsDelegate playerAdsDelegate, MediaTokenContentHolder mediaTokenContentHolder,
      VideoPlaybackAttemptDelegate videoPlaybackAttemptDelegate, VMNVideoPlayer videoPlayer,
      PlayerLogWrapper playerLog, AppLocalConfig appLocalConfig,
      PlayheadPositionUtils playheadPositionUtils, PlayerFlavorConfig playerFlavorConfig,
      AudioManagerWrapper audioManagerWrapper, VMNVideoPlayerWrapper vmnVideoPlayerWrapper,
      CaptionsController.ObserverBase closeCaptionsEventListener,
      PlayerEventsDelegate playerEventsDelegate, VideoPlayerEventHandler videoPlayerEventHandler) {
    // Bypasses every provider, so the caller must supply all twenty collaborators itself. The
    // argument order here must match Player's constructor exactly, because get() relies on this
    // method to do the wiring.
    return new Player(playerContextWrapper, getAppConfigurationUseCase, closedCaptionsStateTrackerFactory, captionsAvailabilityDelegate, delegates, timeTrackerDelegate, errorStateTrackers, playerAdsDelegate, mediaTokenContentHolder, videoPlaybackAttemptDelegate, videoPlayer, playerLog, appLocalConfig, playheadPositionUtils, playerFlavorConfig, audioManagerWrapper, vmnVideoPlayerWrapper, closeCaptionsEventListener, playerEventsDelegate, videoPlayerEventHandler);
  }
}
