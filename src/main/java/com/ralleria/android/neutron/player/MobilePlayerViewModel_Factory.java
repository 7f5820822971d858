/*
 * Builds MobilePlayerViewModel objects for a Dagger graph by holding one javax.inject.Provider for
 * each of the view model's 25 constructor dependencies. The constructor and the static create
 * method only store those Providers, and nothing is resolved at that point. Each get() call pulls
 * one value from every Provider, in the same fixed order as the view model's constructor
 * parameters, and hands them to newInstance, which calls that constructor. newInstance can also be
 * called directly with ready objects, skipping the Providers. Between calls the only shared state
 * is the stored Providers.
 */
package com.ralleria.android.neutron.player;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.player.commons.api.LastPlayedEpisodeInfoRepository;
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase;
import com.sybenia.android.neutron.player.commons.api.playhead.GetSessionPlayheadUseCase;
import com.sybenia.shared.android.device.AndroidVersions;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider;
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController;
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus;
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase;
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility;
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition;
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;
import com.ralleria.android.neutron.player.mediator.Player;
import com.ralleria.android.neutron.player.mediator.accessibility.PlayerAccessibilityIdProvider;
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder;
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider of MobilePlayerViewModel, so this object
 * can be handed to anything that asks for such a view model. All 25 fields are final and set once
 * in the constructor, and nothing else is kept, so one instance can serve any number of get()
 * calls.
 */
public final class MobilePlayerViewModel_Factory implements Factory<MobilePlayerViewModel> {
  /**
   * Each field wraps a dependency instead of holding it. Whether a later get() receives a shared
   * object or a fresh one is decided by the Provider passed in, not by this class.
   */
  private final Provider<Player> playerProvider;

  private final Provider<NeutronConnectivityManager> connectivityManagerProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<NeutronCastEventsBus> neutronCastEventBusProvider;

  private final Provider<VideoReporter> reporterProvider;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider;

  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  private final Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider;

  private final Provider<ChannelsController> channelsControllerProvider;

  /**
   * Despite its name, this field is a Provider of ChannelCompatibilityProvider. Calling get() on
   * it returns that object, and that object is what the view model receives.
   */
  private final Provider<ChannelCompatibilityProvider> channelCompatibilityProvider;

  /**
   * The SavedStateHandle comes through a Provider like every other dependency. get() asks it for a
   * handle each time a view model is built, so each view model gets whatever this Provider returns
   * at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VideoPlayheadPosition> videoPlayheadPositionProvider;

  private final Provider<EndActionManager> endActionManagerProvider;

  private final Provider<EpgVisibilityPublisher> epgVisibilityPublisherProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  /**
   * This follows the same pattern as channelCompatibilityProvider: it is a Provider of
   * PlayerAccessibilityIdProvider, and its get() returns that object, not an id.
   */
  private final Provider<PlayerAccessibilityIdProvider> playerAccessibilityIdProvider;

  private final Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider;

  private final Provider<AdvertIdUseCase> advertIdUseCaseProvider;

  private final Provider<AndroidVersions> androidVersionsProvider;

  private final Provider<LastPlayedEpisodeInfoRepository> lastPlayedEpisodeRepositoryProvider;

  private final Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider;

  private final Provider<PlayerContent> playerContentProvider;

  private final Provider<GetSessionPlayheadUseCase> getSessionPlayheadUseCaseProvider;

  /**
   * This is the last field, and it is passed as the 25th argument in get(), create and
   * newInstance. Its position must stay the same in all three.
   */
  private final Provider<PlayerMgidUseCase> playerMgidUseCaseProvider;

  /**
   * Stores the 25 Providers without calling any of them and without null checks. A null Provider
   * is only noticed when get() dereferences it and throws NullPointerException. Adding or removing
   * a dependency means changing the field list, this signature, create, get and newInstance
   * together, keeping the same order in each.
   */
  public MobilePlayerViewModel_Factory(Provider<Player> playerProvider,
      Provider<NeutronConnectivityManager> connectivityManagerProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<NeutronCastEventsBus> neutronCastEventBusProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider,
      Provider<ChannelsController> channelsControllerProvider,
      Provider<ChannelCompatibilityProvider> channelCompatibilityProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<EndActionManager> endActionManagerProvider,
      Provider<EpgVisibilityPublisher> epgVisibilityPublisherProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<PlayerAccessibilityIdProvider> playerAccessibilityIdProvider,
      Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider,
      Provider<AdvertIdUseCase> advertIdUseCaseProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<LastPlayedEpisodeInfoRepository> lastPlayedEpisodeRepositoryProvider,
      Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<GetSessionPlayheadUseCase> getSessionPlayheadUseCaseProvider,
      Provider<PlayerMgidUseCase> playerMgidUseCaseProvider) {
    // Plain assignment keeps construction cheap, because no dependency is looked up until get()
    // runs.
    this.playerProvider = playerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.neutronCastEventBusProvider = neutronCastEventBusProvider;
    this.reporterProvider = reporterProvider;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.closingCreditsVisibilityProvider = closingCreditsVisibilityProvider;
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.videoEdenRelatedReporterProvider = videoEdenRelatedReporterProvider;
    this.channelsControllerProvider = channelsControllerProvider;
    this.channelCompatibilityProvider = channelCompatibilityProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.videoPlayheadPositionProvider = videoPlayheadPositionProvider;
    this.endActionManagerProvider = endActionManagerProvider;
    this.epgVisibilityPublisherProvider = epgVisibilityPublisherProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.playerAccessibilityIdProvider = playerAccessibilityIdProvider;
    this.currentTrackSelectionHolderProvider = currentTrackSelectionHolderProvider;
    this.advertIdUseCaseProvider = advertIdUseCaseProvider;
    this.androidVersionsProvider = androidVersionsProvider;
    this.lastPlayedEpisodeRepositoryProvider = lastPlayedEpisodeRepositoryProvider;
    this.videoEndActionOverlaysVisibilityProvider = videoEndActionOverlaysVisibilityProvider;
    this.playerContentProvider = playerContentProvider;
    this.getSessionPlayheadUseCaseProvider = getSessionPlayheadUseCaseProvider;
    this.playerMgidUseCaseProvider = playerMgidUseCaseProvider;
  }

  /**
   * Each call returns a separate MobilePlayerViewModel built by newInstance. This method caches
   * nothing, so two calls never return the same view model object.
   */
  @Override
  public MobilePlayerViewModel get() {
    // Calls get() on every Provider from left to right, since Java evaluates arguments in that
    // order. Any Provider that builds its value on demand therefore does so in sequence, from
    // playerProvider first to playerMgidUseCaseProvider last. If one throws, the Providers after
    // it are never asked and no view model is built. The values must line up one for one with
    // newInstance's parameters.
    return newInstance(playerProvider.get(), connectivityManagerProvider.get(), authCheckInfoRepositoryProvider.get(), neutronCastEventBusProvider.get(), reporterProvider.get(), playerFlavorConfigProvider.get(), closingCreditsVisibilityProvider.get(), controlsClientControllerProvider.get(), videoEdenRelatedReporterProvider.get(), channelsControllerProvider.get(), channelCompatibilityProvider.get(), savedStateHandleProvider.get(), videoPlayheadPositionProvider.get(), endActionManagerProvider.get(), epgVisibilityPublisherProvider.get(), videoPlayerEventBusProvider.get(), playerAccessibilityIdProvider.get(), currentTrackSelectionHolderProvider.get(), advertIdUseCaseProvider.get(), androidVersionsProvider.get(), lastPlayedEpisodeRepositoryProvider.get(), videoEndActionOverlaysVisibilityProvider.get(), playerContentProvider.get(), getSessionPlayheadUseCaseProvider.get(), playerMgidUseCaseProvider.get());
  }

  /**
   * A static entry point with the same parameters, in the same order, as the constructor. It only
   * forwards to the constructor, adding no checks and no caching.
   */
  public static MobilePlayerViewModel_Factory create(Provider<Player> playerProvider,
      Provider<NeutronConnectivityManager> connectivityManagerProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<NeutronCastEventsBus> neutronCastEventBusProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider,
      Provider<ChannelsController> channelsControllerProvider,
      Provider<ChannelCompatibilityProvider> channelCompatibilityProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<EndActionManager> endActionManagerProvider,
      Provider<EpgVisibilityPublisher> epgVisibilityPublisherProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<PlayerAccessibilityIdProvider> playerAccessibilityIdProvider,
      Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider,
      Provider<AdvertIdUseCase> advertIdUseCaseProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<LastPlayedEpisodeInfoRepository> lastPlayedEpisodeRepositoryProvider,
      Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<GetSessionPlayheadUseCase> getSessionPlayheadUseCaseProvider,
      Provider<PlayerMgidUseCase> playerMgidUseCaseProvider) {
    // Arguments are passed to the constructor unchanged and in declaration order.
    return new MobilePlayerViewModel_Factory(playerProvider, connectivityManagerProvider, authCheckInfoRepositoryProvider, neutronCastEventBusProvider, reporterProvider, playerFlavorConfigProvider, closingCreditsVisibilityProvider, controlsClientControllerProvider, videoEdenRelatedReporterProvider, channelsControllerProvider, channelCompatibilityProvider, savedStateHandleProvider, videoPlayheadPositionProvider, endActionManagerProvider, epgVisibilityPublisherProvider, videoPlayerEventBusProvider, playerAccessibilityIdProvider, currentTrackSelectionHolderProvider, advertIdUseCaseProvider, androidVersionsProvider, lastPlayedEpisodeRepositoryProvider, videoEndActionOverlaysVisibilityProvider, playerContentProvider, getSessionPlayheadUseCaseProvider, playerMgidUseCaseProvider);
  }

  /**
   * Builds the view model straight from already-resolved objects with no Providers involved, so a
   * caller holding every dependency can use it without a graph. Some parameter names differ from
   * the matching field names: mediaControlsClientController pairs with
   * controlsClientControllerProvider, and trackSelectionHolder with
   * currentTrackSelectionHolderProvider. What links them is position, not name.
   */
  public static MobilePlayerViewModel newInstance(Player player,
      NeutronConnectivityManager connectivityManager,
      AuthCheckInfoRepository authCheckInfoRepository,
      NeutronCastEventsBus neutronCastEventBus, VideoReporter reporter,
      PlayerFlavorConfig playerFlavorConfig, ClosingCreditsVisibility closingCreditsVisibility,
      MediaControlsClientController mediaControlsClientController,
      VideoEdenRelatedReporter videoEdenRelatedReporter, ChannelsController channelsController,
      ChannelCompatibilityProvider channelCompatibilityProvider, SavedStateHandle savedStateHandle,
      VideoPlayheadPosition videoPlayheadPosition, EndActionManager endActionManager,
      EpgVisibilityPublisher epgVisibilityPublisher, VideoPlayerEventBus videoPlayerEventBus,
      PlayerAccessibilityIdProvider playerAccessibilityIdProvider,
      CurrentTrackSelectionHolder trackSelectionHolder, AdvertIdUseCase advertIdUseCase,
      AndroidVersions androidVersions, LastPlayedEpisodeInfoRepository lastPlayedEpisodeRepository,
      VideoEndActionOverlaysVisibility videoEndActionOverlaysVisibility, PlayerContent playerContent,
      GetSessionPlayheadUseCase getSessionPlayheadUseCase, PlayerMgidUseCase playerMgidUseCase) {
    // Passes all 25 arguments to MobilePlayerViewModel's constructor in the positions they arrived
    // in. Nothing here checks, defaults or replaces an argument, so a null reaches the constructor
    // as given.
    return new MobilePlayerViewModel(player, connectivityManager, authCheckInfoRepository, neutronCastEventBus, reporter, playerFlavorConfig, closingCreditsVisibility, mediaControlsClientController, videoEdenRelatedReporter, channelsController, channelCompatibilityProvider, savedStateHandle, videoPlayheadPosition, endActionManager, epgVisibilityPublisher, videoPlayerEventBus, playerAccessibilityIdProvider, trackSelectionHolder, advertIdUseCase, androidVersions, lastPlayedEpisodeRepository, videoEndActionOverlaysVisibility, playerContent, getSessionPlayheadUseCase, playerMgidUseCase);
  }
}
