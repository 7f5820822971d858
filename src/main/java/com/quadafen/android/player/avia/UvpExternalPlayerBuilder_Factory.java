/*
 * Builds UvpExternalPlayerBuilder instances for dependency injection through Dagger's Factory
 * contract. The factory stores fifteen javax.inject Provider handles and resolves none of them
 * until get() is called. get() then asks each provider for its value once, in a fixed order, and
 * hands all fifteen values to newInstance, which calls the UvpExternalPlayerBuilder constructor.
 * The public constructor and create() are interchangeable ways to build the factory, while
 * newInstance lets a caller that already holds the values skip the providers entirely. No result
 * is cached, so every get() produces a new builder object.
 */
package com.quadafen.android.player.avia;

import android.app.Application;

import com.melvezo.android.player.PlayerStateController;
import com.melvezo.android.player.api.DrmDataCreator;
import com.melvezo.android.player.api.ImaTokenCreator;
import com.melvezo.android.player.api.ThumbnailCreator;
import com.melvezo.android.player.api.UvpViewManager;
import com.melvezo.android.player.core.action.PlaybackActionHandler;
import com.melvezo.android.player.security.PlayerSecurityConfig;
import com.quadafen.android.player.auth.AuthBridge;
import com.quadafen.android.player.auth.TopazErrorReporter;
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.priralin.videogateway.common.VideoGateway;

public final class UvpExternalPlayerBuilder_Factory implements Factory<UvpExternalPlayerBuilder> {
  /**
   * Each field keeps a provider handle rather than a resolved object, so constructing the factory
   * creates none of the fifteen dependencies; they are only requested inside get().
   */
  private final Provider<AviaPlayerConfig> configProvider;

  private final Provider<PlayerSessionProvider> sessionProvider;

  private final Provider<AuthBridge> authBridgeProvider;

  /**
   * The Application obtained from this provider reaches the builder under the parameter name
   * context in newInstance.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  private final Provider<PlaybackActionHandler> playbackActionHandlerProvider;

  private final Provider<PlayerStateController> playerStateControllerProvider;

  private final Provider<LegacyPlayerHandler> legacyPlayerHandlerProvider;

  private final Provider<UvpViewManager> uvpViewManagerProvider;

  private final Provider<DrmDataCreator> drmDataCreatorProvider;

  private final Provider<ThumbnailCreator> thumbnailCreatorProvider;

  private final Provider<ImaTokenCreator> imaTokenCreatorProvider;

  private final Provider<TopazErrorReporter> topazErrorReporterProvider;

  private final Provider<PlayerSecurityConfig> playerSecurityConfigProvider;

  private final Provider<VideoGateway> videoGatewayProvider;

  public UvpExternalPlayerBuilder_Factory(Provider<AviaPlayerConfig> configProvider,
      Provider<PlayerSessionProvider> sessionProvider, Provider<AuthBridge> authBridgeProvider,
      Provider<Application> applicationProvider,
      Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<PlaybackActionHandler> playbackActionHandlerProvider,
      Provider<PlayerStateController> playerStateControllerProvider,
      Provider<LegacyPlayerHandler> legacyPlayerHandlerProvider,
      Provider<UvpViewManager> uvpViewManagerProvider,
      Provider<DrmDataCreator> drmDataCreatorProvider,
      Provider<ThumbnailCreator> thumbnailCreatorProvider,
      Provider<ImaTokenCreator> imaTokenCreatorProvider,
      Provider<TopazErrorReporter> topazErrorReporterProvider,
      Provider<PlayerSecurityConfig> playerSecurityConfigProvider,
      Provider<VideoGateway> videoGatewayProvider) {
    // The assignments only copy the provider references and make no null check, so a null provider
    // passed here fails later with a NullPointerException when get() dereferences it.
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.authBridgeProvider = authBridgeProvider;
    this.applicationProvider = applicationProvider;
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
    this.playbackActionHandlerProvider = playbackActionHandlerProvider;
    this.playerStateControllerProvider = playerStateControllerProvider;
    this.legacyPlayerHandlerProvider = legacyPlayerHandlerProvider;
    this.uvpViewManagerProvider = uvpViewManagerProvider;
    this.drmDataCreatorProvider = drmDataCreatorProvider;
    this.thumbnailCreatorProvider = thumbnailCreatorProvider;
    this.imaTokenCreatorProvider = imaTokenCreatorProvider;
    this.topazErrorReporterProvider = topazErrorReporterProvider;
    this.playerSecurityConfigProvider = playerSecurityConfigProvider;
    this.videoGatewayProvider = videoGatewayProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are consulted in declaration
   * order, from config to videoGateway. If any provider's get() throws, the later providers are
   * never asked and no builder is created. Whether two calls share dependency instances depends on
   * how each provider behaves, but the UvpExternalPlayerBuilder returned is always a new object.
   */
  @Override
  public UvpExternalPlayerBuilder get() {
    return newInstance(configProvider.get(), sessionProvider.get(), authBridgeProvider.get(), applicationProvider.get(), uvpApiWrapperProvider.get(), playbackActionHandlerProvider.get(), playerStateControllerProvider.get(), legacyPlayerHandlerProvider.get(), uvpViewManagerProvider.get(), drmDataCreatorProvider.get(), thumbnailCreatorProvider.get(), imaTokenCreatorProvider.get(), topazErrorReporterProvider.get(), playerSecurityConfigProvider.get(), videoGatewayProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it performs no checks and simply
   * wraps the fifteen providers in a new factory.
   */
  public static UvpExternalPlayerBuilder_Factory create(
      Provider<AviaPlayerConfig> configProvider,
      Provider<PlayerSessionProvider> sessionProvider, Provider<AuthBridge> authBridgeProvider,
      Provider<Application> applicationProvider,
      Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<PlaybackActionHandler> playbackActionHandlerProvider,
      Provider<PlayerStateController> playerStateControllerProvider,
      Provider<LegacyPlayerHandler> legacyPlayerHandlerProvider,
      Provider<UvpViewManager> uvpViewManagerProvider,
      Provider<DrmDataCreator> drmDataCreatorProvider,
      Provider<ThumbnailCreator> thumbnailCreatorProvider,
      Provider<ImaTokenCreator> imaTokenCreatorProvider,
      Provider<TopazErrorReporter> topazErrorReporterProvider,
      Provider<PlayerSecurityConfig> playerSecurityConfigProvider,
      Provider<VideoGateway> videoGatewayProvider) {
    return new UvpExternalPlayerBuilder_Factory(configProvider, sessionProvider, authBridgeProvider, applicationProvider, uvpApiWrapperProvider, playbackActionHandlerProvider, playerStateControllerProvider, legacyPlayerHandlerProvider, uvpViewManagerProvider, drmDataCreatorProvider, thumbnailCreatorProvider, imaTokenCreatorProvider, topazErrorReporterProvider, playerSecurityConfigProvider, videoGatewayProvider);
  }

  /**
   * Builds the builder directly from values that are already resolved, bypassing the providers;
   * every value, including a null, is passed through without checks here.
   */
  public static UvpExternalPlayerBuilder newInstance(AviaPlayerConfig config,
      PlayerSessionProvider sessionProvider, AuthBridge authBridge, Application context,
      UVPAPIWrapper uvpAPI, PlaybackActionHandler actionInterface,
      PlayerStateController stateInterface, LegacyPlayerHandler playerHandler,
      UvpViewManager uvpViewManager, DrmDataCreator drmDataCreator,
      ThumbnailCreator thumbnailCreator, ImaTokenCreator imaTokenCreator,
      TopazErrorReporter topazErrorReporter, PlayerSecurityConfig playerSecurityConfig,
      VideoGateway videoGateway) {
    // Arguments are positional, so this order must match the UvpExternalPlayerBuilder
    // constructor's parameter list, with config first and videoGateway fifteenth.
    return new UvpExternalPlayerBuilder(config, sessionProvider, authBridge, context, uvpAPI, actionInterface, stateInterface, playerHandler, uvpViewManager, drmDataCreator, thumbnailCreator, imaTokenCreator, topazErrorReporter, playerSecurityConfig, videoGateway);
  }
}
