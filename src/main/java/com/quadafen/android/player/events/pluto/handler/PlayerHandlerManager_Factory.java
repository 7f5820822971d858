/*
 * Builds a PlayerHandlerManager for Dagger from fourteen providers: an event emitter, the player
 * API wrapper, eleven handler or callback objects and a session delegate. The providers are
 * captured once, when the factory is constructed. Each get() call then asks every provider for a
 * value and passes the results by position to newInstance, which calls the manager's constructor.
 * The constructor and create are interchangeable ways to build the factory. newInstance skips
 * providers entirely for callers that already hold the objects.
 */
package com.quadafen.android.player.events.pluto.handler;

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.pluto.gateway.PlutoSessionDelegate;
import com.quadafen.android.player.events.pluto.handler.advertisement.AdVideoHandler;
import com.quadafen.android.player.events.pluto.handler.cdn.CdnHandler;
import com.quadafen.android.player.events.pluto.handler.content.ContentHandler;
import com.quadafen.android.player.events.pluto.handler.coroutine.PlutoEventEmitter;
import com.quadafen.android.player.events.pluto.handler.error.ErrorHandler;
import com.quadafen.android.player.events.pluto.handler.lifecycle.LifecycleHandler;
import com.quadafen.android.player.events.pluto.handler.session.VideogatewaySessionHandler;
import com.quadafen.android.player.events.pluto.handler.time.TimeHandler;
import com.quadafen.android.player.events.pluto.handler.track.TrackHandler;
import com.quadafen.android.player.events.shared.handler.action.PlaybackActionHandler;
import com.quadafen.android.player.events.shared.handler.videoquality.VideoQualityHandler;
import com.quadafen.android.player.events.shared.resource.FreeWheelAdCallBack;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the providers and does not cache the manager it returns, so each get()
 * builds a new PlayerHandlerManager.
 */
public final class PlayerHandlerManager_Factory implements Factory<PlayerHandlerManager> {
  /**
   * All fourteen provider fields are final and are declared in the same order as the manager's
   * constructor parameters, which keeps get() a straight one-to-one mapping.
   */
  private final Provider<PlutoEventEmitter> eventEmitterProvider;

  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  private final Provider<AdVideoHandler> adVideoHandlerProvider;

  private final Provider<ContentHandler> contentHandlerProvider;

  private final Provider<LifecycleHandler> lifecycleHandlerProvider;

  /**
   * The ad, content, error and lifecycle handler factories also take a TimeHandler provider.
   * Whether those handlers and this manager end up sharing one TimeHandler depends on how the
   * providers are scoped, not on this class.
   */
  private final Provider<TimeHandler> timeHandlerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TrackHandler> trackHandlerProvider;

  private final Provider<PlaybackActionHandler> playbackActionHandlerProvider;

  private final Provider<FreeWheelAdCallBack> freeWheelAdCallBackProvider;

  private final Provider<CdnHandler> cdnHandlerProvider;

  private final Provider<VideoQualityHandler> videoQualityHandlerProvider;

  private final Provider<VideogatewaySessionHandler> videogatewaySessionHandlerProvider;

  private final Provider<PlutoSessionDelegate> plutoSessionDelegateProvider;

  /**
   * Stores the providers without checking them. A null provider is only noticed when get()
   * dereferences it and throws NullPointerException.
   */
  public PlayerHandlerManager_Factory(
      Provider<PlutoEventEmitter> eventEmitterProvider,
      Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<AdVideoHandler> adVideoHandlerProvider,
      Provider<ContentHandler> contentHandlerProvider,
      Provider<LifecycleHandler> lifecycleHandlerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TrackHandler> trackHandlerProvider,
      Provider<PlaybackActionHandler> playbackActionHandlerProvider,
      Provider<FreeWheelAdCallBack> freeWheelAdCallBackProvider,
      Provider<CdnHandler> cdnHandlerProvider,
      Provider<VideoQualityHandler> videoQualityHandlerProvider,
      Provider<VideogatewaySessionHandler> videogatewaySessionHandlerProvider,
      Provider<PlutoSessionDelegate> plutoSessionDelegateProvider) {
    this.eventEmitterProvider = eventEmitterProvider;
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
    this.adVideoHandlerProvider = adVideoHandlerProvider;
    this.contentHandlerProvider = contentHandlerProvider;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    this.timeHandlerProvider = timeHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.trackHandlerProvider = trackHandlerProvider;
    this.playbackActionHandlerProvider = playbackActionHandlerProvider;
    this.freeWheelAdCallBackProvider = freeWheelAdCallBackProvider;
    this.cdnHandlerProvider = cdnHandlerProvider;
    this.videoQualityHandlerProvider = videoQualityHandlerProvider;
    this.videogatewaySessionHandlerProvider = videogatewaySessionHandlerProvider;
    this.plutoSessionDelegateProvider = plutoSessionDelegateProvider;
  }

  @Override
  public PlayerHandlerManager get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // For example, if errorHandlerProvider.get() throws, the six providers before it have already
    // run, the seven after it are never called, and no manager is built.
    return newInstance(
        eventEmitterProvider.get(),
        uvpApiWrapperProvider.get(),
        adVideoHandlerProvider.get(),
        contentHandlerProvider.get(),
        lifecycleHandlerProvider.get(),
        timeHandlerProvider.get(),
        errorHandlerProvider.get(),
        trackHandlerProvider.get(),
        playbackActionHandlerProvider.get(),
        freeWheelAdCallBackProvider.get(),
        cdnHandlerProvider.get(),
        videoQualityHandlerProvider.get(),
        videogatewaySessionHandlerProvider.get(),
        plutoSessionDelegateProvider.get());
  }

  /**
   * Equivalent to the constructor: it wraps the same fourteen providers in a new factory without
   * caching, so two calls give two independent factories.
   */
  public static PlayerHandlerManager_Factory create(
      Provider<PlutoEventEmitter> eventEmitterProvider,
      Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<AdVideoHandler> adVideoHandlerProvider,
      Provider<ContentHandler> contentHandlerProvider,
      Provider<LifecycleHandler> lifecycleHandlerProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TrackHandler> trackHandlerProvider,
      Provider<PlaybackActionHandler> playbackActionHandlerProvider,
      Provider<FreeWheelAdCallBack> freeWheelAdCallBackProvider,
      Provider<CdnHandler> cdnHandlerProvider,
      Provider<VideoQualityHandler> videoQualityHandlerProvider,
      Provider<VideogatewaySessionHandler> videogatewaySessionHandlerProvider,
      Provider<PlutoSessionDelegate> plutoSessionDelegateProvider) {
    return new PlayerHandlerManager_Factory(
        eventEmitterProvider,
        uvpApiWrapperProvider,
        adVideoHandlerProvider,
        contentHandlerProvider,
        lifecycleHandlerProvider,
        timeHandlerProvider,
        errorHandlerProvider,
        trackHandlerProvider,
        playbackActionHandlerProvider,
        freeWheelAdCallBackProvider,
        cdnHandlerProvider,
        videoQualityHandlerProvider,
        videogatewaySessionHandlerProvider,
        plutoSessionDelegateProvider);
  }

  /**
   * Builds the manager straight from ready objects, bypassing the providers. Every parameter has a
   * distinct type, so a swapped argument fails to compile rather than wiring the wrong object.
   */
  public static PlayerHandlerManager newInstance(
      PlutoEventEmitter eventEmitter, UVPAPIWrapper uvpApiWrapper, AdVideoHandler adVideoHandler,
      ContentHandler contentHandler, LifecycleHandler lifecycleHandler, TimeHandler timeHandler,
      ErrorHandler errorHandler, TrackHandler trackHandler,
      PlaybackActionHandler playbackActionHandler, FreeWheelAdCallBack freeWheelAdCallBack,
      CdnHandler cdnHandler, VideoQualityHandler videoQualityHandler,
      VideogatewaySessionHandler videogatewaySessionHandler,
      PlutoSessionDelegate plutoSessionDelegate) {
    // Passes each object through unchanged; no checks or defaults are applied at this point.
    return new PlayerHandlerManager(
        eventEmitter,
        uvpApiWrapper,
        adVideoHandler,
        contentHandler,
        lifecycleHandler,
        timeHandler,
        errorHandler,
        trackHandler,
        playbackActionHandler,
        freeWheelAdCallBack,
        cdnHandler,
        videoQualityHandler,
        videogatewaySessionHandler,
        plutoSessionDelegate);
  }
}
